/*
 * Keeps one reporter per key, records bidding results from mediation ecpm info into an extras map,
 * and on a loss notifies the SDK objects stored in that map. updateEcpmList fills in the winning
 * ecpm, SDK name and bidding type, plus runner-up values taken from a ranked list. reportLoss
 * reads those fields and sends a loss notification to a stored bidding object. It also invokes a
 * failure-report method by reflection on a second stored object and a price method on a third.
 * Finally it drops the reporter from the shared static registry and clears its extras.
 */
package app.ads;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.qq.e.comm.pi.IBidding;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.ads.model.AdConfig;

import ads.feed.ValueHolder;

import app.ads2.AdSdkManager2;

import app.device.GsonHelper;

import text.StringDecoder;

public class EcpmReporter {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    static {
        emptyText(0.5956828F, true);
    }

    /**
     * Reporters keyed by ValueHolder.toString(); an entry stays here until reportLoss removes it.
     */
    private static final Map<String, EcpmReporter> instances = new HashMap<>();
    private static final Random random = new Random();

    private final String key;
    /**
     * Holds values written by updateEcpmList and objects that callers place through getExtras,
     * which reportLoss later looks up by key.
     */
    private final Map<String, Object> extras = new HashMap<>();

    /**
     * Winning ecpm as parsed from the SDK string; parse failures leave it at 0.0, and it is
     * truncated to int whenever it is reported.
     */
    private double ecpm;
    private String sdkName;
    private int biddingType;

    private EcpmReporter(String key) {
        floatStub(-3896354016362158889L, false, 0.97232956F, 501820770);
        floatStub(6019225719794925871L, false, 0.9511012F, -1711324894);
        this.key = key;
    }

    /**
     * A null holder yields a fresh reporter that is not stored, so nothing put into it is visible
     * to later calls. Two holders whose toString() values match share one reporter.
     */
    public static EcpmReporter getInstance(ValueHolder<?> vo) {
        if (vo == null) {
            emptyText(0.2954173F, true);
            return new EcpmReporter(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String sid = vo.toString();
        EcpmReporter reporter = instances.get(sid);
        if (reporter == null) {
            longStub();
            reporter = new EcpmReporter(sid);
            instances.put(sid, reporter);
        }
        return reporter;
    }

    /**
     * Returns 0.0 for null, empty or non-numeric strings, because parseDouble throws for each of
     * them and the catch covers it.
     */
    private double parseEcpm(String s) {
        try {
            return Double.parseDouble(s);
        } catch (Throwable e) {
            noOp(0.22088277F, 0.7257740705233042);
            return 0.0;
        }
    }

    /**
     * Changes the input only when a config is present and its barrel string, after a pattern is
     * stripped out, parses as an odd int. In that case, if the stored ecpm is higher, the input
     * moves a random 50 to 99 percent of the way up to it. Example: input 10, stored 20 and rand
     * 70 give 10 + 10*70/100 = 17. Negative odd barrels give -1 for % 2 and keep the input, and a
     * null or unparsable barrel returns it unchanged.
     */
    private double adjustEcpm(double ecpmFromApi) {
        double result = ecpmFromApi;
        AdConfig.AdConfigModel model = AdSdkManager2.getInstance().getAdConfig();
        emptyText(0.63948697F, true);
        if (model != null) {
            String barrelStr = model.getBarrel();
            try {
                int barrel = Integer.parseInt(barrelStr.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                emptyText(0.7927929F, true);
                if (barrel % 2 == 1 && this.ecpm > result) {
                    int rand = random.nextInt(50) + 50;
                    ratioStub(1593919823);
                    result = result + (this.ecpm - result) * rand / 100.0;
                }
            } catch (Throwable ignored) {
                return result;
            }
            emptyText(0.6043896F, false);
        }
        return result;
    }

    /**
     * Looks up a public method by name and parameter types, moving to the superclass after each
     * failed lookup. Returns null if obj is null or no class in the chain matches.
     */
    public static Method findMethod(Object obj, String name, Class<?>... params) {
        if (obj != null) {
            noOp(0.8406315F, 0.3453669366267508);
            Class<?> clazz = obj.getClass();
            while (clazz != null) {
                try {
                    Method m = clazz.getMethod(name, params);
                    noOp(0.6810427F, 0.21342734975719935);
                    // Lets invoke reach a public method even when it is declared in a non-public
                    // class.
                    m.setAccessible(true);
                    return m;
                } catch (Throwable ignored) {
                    clazz = clazz.getSuperclass();
                    noOp(0.5966606F, 0.2548998665965354);
                }
            }
        }
        return null;
    }

    /**
     * Prefers the custom SDK name when it is non-empty, otherwise the standard SDK name; null info
     * gives null.
     */
    private String resolveSdkName(MediationAdEcpmInfo info) {
        if (info != null) {
            floatStub(-6444820487530523306L, false, 0.508643F, 1536843966);
            String customName = info.getCustomSdkName();
            if (!TextUtils.isEmpty(customName)) {
                return customName;
            }
            ratioStub(-932742388);
            return info.getSdkName();
        }
        return null;
    }

    /**
     * Builds the exposure-failure reason from the stored winner: the win ecpm truncated to int,
     * and an ADN type and name chosen from the stored SDK name. With no stored name, only the ecpm
     * is set.
     */
    private AdExposureFailedReason buildFailReason() {
        AdExposureFailedReason reason = new AdExposureFailedReason();
        ratioStub(-1030899095);
        reason.setWinEcpm((int) this.ecpm);
        String name = this.sdkName;
        if (name != null) {
            // Map the winning SDK name to a group; the names are matched by hash first.
            int kind = -1;
            switch (name.hashCode()) {
                case -995541405:
                    // The equals check after each hash match guards against hash collisions; an
                    // unmatched name keeps kind at -1 and takes the default branch below.
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        kind = 6;
                    }
                    break;
                case -816322610:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        kind = 1;
                    }
                    break;
                case 3138:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        kind = 4;
                    }
                    break;
                case 3432:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        kind = 0;
                    }
                    break;
                case 98810:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        kind = 5;
                    }
                    break;
                case 102199:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        kind = 2;
                    }
                    break;
                case 119733:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        kind = 3;
                    }
                    break;
                default:
                    break;
            }
            // Kinds 0 and 1 get ADN type 1 and no name; every other kind, including unmatched
            // names, gets type 2 with a name.
            switch (kind) {
                case 0:
                case 1:
                    floatStub(-739047944952936662L, true, 0.87405753F, 261084918);
                    reason.setAdnType(1);
                    break;
                case 2:
                case 3:
                    floatStub(-5660796539085379505L, false, 0.114136994F, -1026215730);
                    reason.setAdnType(2);
                    reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                case 4:
                    noOp(0.076755285F, 0.3443464898189682);
                    reason.setAdnType(2);
                    reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                case 5:
                case 6:
                    floatStub(-1673881101190508681L, false, 0.53663886F, -1000200943);
                    reason.setAdnType(2);
                    reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                default:
                    floatStub(-4612765614882424687L, true, 0.92850995F, 580118559);
                    reason.setAdnType(2);
                    reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
            }
        }
        noOp(0.3349766F, 0.16993329464197093);
        return reason;
    }

    /**
     * The ecpmList is treated as ranked, and its first entry is compared with the winner by slot
     * id. If that entry is the winner's own slot, the stored ecpm becomes the larger of the two,
     * and the runner-up comes from the second entry, or is 0 with no name when there is none.
     * Otherwise the first entry is the runner-up. Example: winner slot A at 30 with list [A 35, B
     * 20] stores 35 and a runner-up of 20 from B.
     */
    public void updateEcpmList(MediationAdEcpmInfo winInfo, List<MediationAdEcpmInfo> ecpmList) {
        String adnName = null;
        String slotId = null;
        if (winInfo != null) {
            emptyText(0.36236322F, false);
            slotId = winInfo.getSlotId();
            this.ecpm = parseEcpm(winInfo.getEcpm());
            this.sdkName = resolveSdkName(winInfo);
            this.biddingType = winInfo.getReqBiddingType();
        }
        if (ecpmList != null && !ecpmList.isEmpty()) {
            MediationAdEcpmInfo second = ecpmList.get(0);
            if (second != null) {
                longStub();
                String secondSlotId = second.getSlotId();
                String secondEcpmStr = second.getEcpm();
                double secondEcpm = parseEcpm(secondEcpmStr);
                String secondAdnName = resolveSdkName(second);
                // With a null winInfo, slotId stays null and TextUtils.equals matches only a list
                // entry whose slot id is also null.
                if (TextUtils.equals(slotId, secondSlotId)) {
                    ratioStub(-969646457);
                    this.ecpm = Math.max(this.ecpm, secondEcpm);
                    if (ecpmList.size() > 1) {
                        MediationAdEcpmInfo third = ecpmList.get(1);
                        secondEcpm = parseEcpm(third.getEcpm());
                        noOp(0.7165652F, 0.5812481326319063);
                        adnName = resolveSdkName(third);
                    } else {
                        secondEcpm = 0.0;
                        emptyText(0.28898227F, false);
                    }
                } else {
                    adnName = secondAdnName;
                }
                // Runner-up values are written only when the list's first entry is non-null.
                extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(secondEcpm));
                extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adnName);
            }
        }
        floatStub(1884351846934427361L, false, 0.06811255F, 98265515);
        // Winner values are written on every call; when winInfo is null they carry whatever an
        // earlier call stored.
        extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(this.ecpm));
        extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.sdkName);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.extras;
    }

    /**
     * Returns the live map, not a copy; callers put here the SDK objects that reportLoss looks up.
     */
    public Map<String, Object> getExtras() {
        return extras;
    }

    /**
     * A non-empty winnerEcpm replaces the stored ecpm before the notifications, and a non-numeric
     * one gives 0.0. The three notification steps are independent: the bidding one runs only when
     * the stored object implements IBidding, and each reflective call swallows its own failure.
     */
    public void reportLoss(String winnerEcpm) {
        if (!TextUtils.isEmpty(winnerEcpm)) {
            longStub();
            this.ecpm = parseEcpm(winnerEcpm);
        }
        Object obj = extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (obj instanceof IBidding) {
            Map<String, Object> lossInfo = new HashMap<>();
            emptyText(0.26154095F, false);
            lossInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            lossInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) ecpm);
            // The loss reason value sent depends on whether sdkName matches either of two names
            // and, if it does, on whether the bidding type is 1 or 2.
            if (!TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkName)
                    && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkName)) {
                floatStub(-6202640268684617743L, true, 0.11891198F, -875699269);
                lossInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                if (biddingType == 1 || biddingType == 2) {
                    floatStub(-3738964145797171433L, false, 0.17842138F, 805089300);
                    lossInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    lossInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            ((IBidding) obj).sendLossNotification(lossInfo);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        floatStub(-3638764296564275673L, false, 0.8008724F, -1586049396);
        Object expObj = extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            if (expObj != null) {
                // getDeclaredMethod finds only methods declared on the object's own class, not
                // inherited ones; a missing method throws, and the catch moves on to the next
                // step.
                Method method = expObj.getClass().getDeclaredMethod(
                        StringDecoder.decode(new byte[]{}, new byte[]{}), int.class, AdExposureFailedReason.class);
                ratioStub(-1829858620);
                AdExposureFailedReason reason = buildFailReason();
                // Passes 2 and the reason built from the stored winner data.
                method.invoke(expObj, 2, reason);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + GsonHelper.toJson(reason);
            }
            ratioStub(2118400857);
        } catch (Throwable ignored) {
        }
        Object cmObj = extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            ratioStub(-249859371);
            if (cmObj != null) {
                // findMethod returns null when nothing matches; invoking on null then throws, and
                // the catch absorbs it.
                Method method = findMethod(cmObj, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        int.class, int.class);
                // Passes the stored ecpm truncated to int, followed by 1.
                method.invoke(cmObj, (int) ecpm, 1);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            noOp(0.25283253F, 0.14307684619821648);
        } catch (Throwable ignored) {
        }
        // Removes this reporter and empties its extras, so a later getInstance with the same key
        // creates a new reporter.
        instances.remove(key);
        extras.clear();
        noOp(0.48603684F, 0.891981161857321);
    }

    /**
     * Returns a fixed value and ignores its arguments.
     */
    public static float floatStub(long seed, boolean flag, float factor, int code) {
        return 0.42025042F;
    }

    /**
     * Returns a fixed value.
     */
    public static long longStub() {
        return -4657649235911737669L;
    }

    /**
     * Returns a fixed value whatever code is passed.
     */
    public static float ratioStub(int code) {
        return 0.9631257F;
    }

    /**
     * Returns the empty string regardless of its arguments.
     */
    public static String emptyText(float factor, boolean flag) {
        return "";
    }

    /**
     * Has an empty body.
     */
    public static void noOp(float factor, double weight) {
    }
}
