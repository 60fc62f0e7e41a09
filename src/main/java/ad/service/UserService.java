/*
 * Declares the user service that AdManager2.getUserService returns. Account state can be read as a
 * snapshot, replaced with setAccount, or observed through an androidx Observer scoped to a
 * LifecycleOwner. It also answers login, VIP, profile, user type and balance queries.
 */
package ad.service;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.model.AccountSnapshot;
import app.model.UserProfile;

public interface UserService extends BaseService {

    @Override
    String getName();
    
    /**
     * 观察账户信息变化
     * @param owner 生命周期所有者
     * @param observer 数据观察者
     */
    void observeAccount(LifecycleOwner owner, Observer<? super AccountSnapshot> observer);
    
    /**
     * 获取当前账户快照
     * @return 账户快照
     */
    AccountSnapshot getAccount();
    
    /**
     * 判断用户是否登录
     * @return true-已登录，false-未登录
     */
    boolean isLogin();
    
    /**
     * 判断用户是否为VIP
     * @return true-是VIP，false-不是VIP
     */
    boolean isVip();

    UserProfile getUserInfo();

    int getUserType();

    double getBalance();

    void updateUser(String name, String id, String info);

    void setAccount(AccountSnapshot snapshot);

    void bindLifecycle(LifecycleOwner owner);
}
