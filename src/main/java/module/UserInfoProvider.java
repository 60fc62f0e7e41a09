/*
 * Declares the user module's contract: profile and member-info snapshot lookups, a settable
 * member-info snapshot that lifecycle owners can observe, and membership, balance and login
 * queries.
 */
package module;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.model.AccountSnapshot;
import app.model.UserProfile;

/** The app module of the signed-in user: profile, wallet (member info), login state. */
public interface UserInfoProvider {

    String getName();

    String getVersion();

    UserProfile getUserInfo();

    void refreshUserLabel(String name, String result, String duration);

    AccountSnapshot getMemberInfo();

    void setMemberInfo(AccountSnapshot info);

    void observeMemberInfo(LifecycleOwner owner, Observer<? super AccountSnapshot> observer);

    /**
     * Observers are removed per LifecycleOwner, not per observer instance.
     */
    void removeObserver(LifecycleOwner owner);

    boolean isMember();

    int getMemberLevel();

    double getBalance();

    boolean isLoggedIn();
}
