/*
 * Runs a verification check for one app id each time it executes, counting consecutive failures
 * and disabling event verification for that app once the count passes three.
 */
package eventverify;

import com.apm.applog.AppLog;

public class RangersEventVerifyTask extends TimedTask{

    public final String m_app_id;
    public final TaskHost m_loader;
    public final AppLog m_applog;
    /**
     * Consecutive failed checks; any successful check resets it to zero.
     */
    public int m_fail_cnt=0;

    public RangersEventVerifyTask(TaskHost loader, String app_id) {
        super(loader);
        this.m_app_id = app_id;
        this.m_loader=loader;
        m_applog=AppLog.getInstance(loader.env.getContext());
    }

    @Override
    public boolean execute() {
        if(VerifyUtils.CoinSpan.check(m_loader,null,m_app_id)){
            //clean fail count
            m_fail_cnt=0;
        }else{
            m_fail_cnt++;
        }
        // The fourth failure in a row (count 4) disables verification, and every later failure
        // repeats the call because the count is not reset.
        if(m_fail_cnt>3){
            //too many failed checks, stop verify
            m_applog.setRangersEventVerifyEnable(false,m_app_id);
        }


        return true;
    }
    @Override
    public String getName() {
        return "RangersEventVerify";
    }

    @Override
    public long[] getIntervals() {
        return new long[]{1000L};
    }

    @Override
    public long getInterval() {
        return 1000L;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
