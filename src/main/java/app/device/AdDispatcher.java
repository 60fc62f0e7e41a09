/*
 * Chooses an ad unit for a requested ad type and slot code from the configuration objects held by
 * AdSdkManager2, and returns it as an AdInfo carrying an id, a channel and a render style. getAd
 * tries several sources in a fixed order: the device config, then the media config, then the
 * platform list when switchTo is 1, then the slot's position entry, and last the per-type priority
 * rules. A channel comes from a fixed branch, from a persisted sequence index in AdConfigStore, or
 * from a weighted random draw. When one config field holds several ids, a stored per-channel index
 * picks one of them. MMKV keeps show counters for types 4 and 5, and two helpers attach a
 * DigitView overlay either to the top activity's decor or to a given root.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import ads.view.popup.DigitView;
import app.ads.model.AdConfig;
import app.ads.model.AdInfo;
import app.ads.model.AdMediaInfo;
import app.ads.model.ChannelSplash;
import app.ads2.AdSdkManager2;
import text.StringDecoder;
import app.lifecycle.ActivityTracker;

/**
 * 广告调度
 */
public class AdDispatcher {

  /**
   * Compares the channel against decoded channel names in turn, and the first match decides which
   * position field supplies the id and which getter supplies the render type. An unmatched channel
   * leaves id null, and so does an empty id field, and in both cases null is returned. Board name,
   * board token and description are each copied only when non-empty, and each is checked on its
   * own.
   */
  private static AdInfo buildAdItem(AdConfig.PositionBean posBean, String channel, int adType) {
    logStep(0.9422906F, -4288799734261096288L, true, true);
    AdInfo item = null;
    String id;
    int style;
    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
      id = pickFromChannelList(channel, posBean.getCsj(), adType);
      traceMark(2005051619369301150L, "", -834551375, 0.41451675F);
      style = posBean.getCsjRenderType();
    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
      id = pickFromChannelList(channel, posBean.getGdt(), adType);
      style = posBean.getGdtRenderType();
    } else {
      logStep(0.51037616F, 3799226944998857244L, true, false);
      if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
        id = pickFromChannelList(channel, posBean.getDk(), adType);
        // This branch reads no render-type getter, so the style is fixed at 0.
        style = 0;
      } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
        id = pickFromChannelList(channel, posBean.getOfficial(), adType);
        logStep(0.14552271F, -2360137134879077715L, true, false);
        style = posBean.getOfficialRenderType();
      } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
        id = pickFromChannelList(channel, posBean.getKs(), adType);
        style = posBean.getKsRenderType();
      } else {
        traceMark(-2139775597686231216L, "", 1990147790, 0.94293845F);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
          id = pickFromChannelList(channel, posBean.getOw(), adType);
          style = posBean.getOwRenderType();
        } else {
          // No branch matched, so nothing is built and the method returns null.
          id = null;
          style = 0;
        }
      }
    }
    // id is null when the field was null or empty, because pickFromChannelList returns null for
    // such input.
    if (id != null) {
      logStep(0.12267035F, 2377127706983936975L, false, false);
      item = new AdInfo(id, channel, style);
      if (!DeviceInfoUtils.isNullOrEmpty(posBean.getBoardName())) {
        item.setAdModuleName(posBean.getBoardName());
      }
      logStep(0.038583815F, 7774528658299789137L, true, true);
      if (!DeviceInfoUtils.isNullOrEmpty(posBean.getBoardToken())) {
        item.setAdModule(posBean.getBoardToken());
      }
      logStep(0.70445794F, -3865504137579613335L, false, true);
      if (!DeviceInfoUtils.isNullOrEmpty(posBean.getDesc())) {
        item.setDesc(posBean.getDesc());
      }
    }
    traceMark(-5074739209344183667L, "", -942372266, 0.25486624F);
    return item;
  }

  /**
   * Returns one of the allowed channels other than excludeChannel, each with equal chance. For
   * example, with three allowed channels in the platform list and one of them excluded, each of
   * the other two comes back half the time. A null or empty excludeChannel returns null without
   * reading the config.
   */
  public static String pickChannel(String excludeChannel) {
    if (DeviceInfoUtils.isNullOrEmpty(excludeChannel)) {
      traceMark(6690424307478438567L, "", 980248213, 0.6858278F);
      return null;
    }
    List<String> channels = listOtherChannels(excludeChannel);
    logStep(0.047645807F, 5507484546427013350L, true, false);
    // Needed because pickRandom calls Random.nextInt on the list size, and nextInt(0) throws
    // IllegalArgumentException.
    if (channels.size() == 0) return null;
    return pickRandom(channels);
  }

  /**
   * Only types 4 and 5 are counted, and any other type is ignored. The key is a decoded prefix
   * with the type appended, the same key getCounter reads, so the two methods must stay in step.
   */
  public static void increaseCounter(int adType) {
    if (adType == 5 || adType == 4) {
      logStep(0.20221633F, -8095205537429413650L, false, false);
      String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + adType;
      int counter = getCounter(adType);
      // Increments only non-negative values, so a stored value of 2 becomes 3 while a stored
      // negative value is written back unchanged. getCounter never returns its -1 sentinel for
      // types 4 and 5.
      if (counter >= 0) {
        counter++;
      }
      traceMark(-7911416432778617306L, "", 233795685, 0.28827274F);
      // MMKV must be initialized before defaultMMKV is used, and values persist across app
      // restarts.
      MMKV kv = MMKV.defaultMMKV();
      kv.encode(key, counter);
    }
  }

  /**
   * For types 4 and 5 it returns the stored value, and a key that was never written reads as
   * MMKV's default of 0. Every other type gets -1, which callers can read as "not counted".
   */
  public static int getCounter(int adType) {
    if (adType == 5 || adType == 4) {
      String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + adType;
      traceMark(4563122091769185473L, "", -1034640919, 0.90150416F);
      MMKV kv = MMKV.defaultMMKV();
      return kv.decodeInt(key);
    }
    return -1;
  }

  /**
   * Centers the view horizontally only, through the left margin, and sets no top margin. -2 is
   * WRAP_CONTENT for both dimensions. For example, a screen 1080 wide and a computed width of 600
   * give a margin of (1080 - 600) / 2 = 240. A view wider than the screen gets a negative margin.
   */
  private static void centerContainer(DigitView container) {
    if (container == null) return;
    logStep(0.5331505F, -1638102120598409915L, true, false);
    Context context = container.getContext();
    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2);
    if (context != null) {
      // If the context is null, the layout params are still applied, with a zero left margin.
      lp.leftMargin = (DisplayUtils.getScreenWidth(context) - container.getCalWidth()) / 2;
    }
    traceMark(7523514917645557619L, "", 489736871, 0.25043207F);
    container.setLayoutParams(lp);
  }

  /**
   * Looks up the persisted index that selects among several ids for one channel and ad type. The
   * key is a decoded prefix followed by the channel and then the type digits. An empty channel
   * gives 0, which means the first id.
   */
  private static int getStoredIndex(String channel, int adType) {
    if (DeviceInfoUtils.isNullOrEmpty(channel)) {
      traceMark(1690083966927460556L, "", 221423277, 0.9732088F);
      return 0;
    }
    String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel + adType;
    traceMark(-2841333935118830141L, "", 1234933879, 0.38895023F);
    return AdConfigStore.getInt(key);
  }

  /**
   * Finds the first platform entry whose channel equals a decoded name, then chooses that entry's
   * id field and render type by ad type (0, 1, 2, 3, 4, 5 and 7 are handled). Any other type, a
   * missing config, or no matching platform gives null. An AdInfo is built even when the picked id
   * is null, so a non-null result does not guarantee an id.
   */
  public static AdInfo getPlatformAd(int adType) {
    logStep(0.85009706F, -2360773919993467855L, true, false);
    // This is the channel stored in the AdInfo and used for the stored-index key. It is decoded
    // separately from the name matched in the loop below.
    String channel = StringDecoder.decode(new byte[]{}, new byte[]{});
    AdConfig.AdConfigModel cfg = AdSdkManager2.getInstance().getAdConfig();
    AdInfo item = null;
    if (cfg != null) {
      List<AdConfig.PlatformBean> plats = cfg.getPlatform();
      if (plats != null && !plats.isEmpty()) {
        logStep(0.16211635F, 6944028935357657058L, false, false);
        AdConfig.PlatformBean plat = null;
        for (AdConfig.PlatformBean p0 : plats) {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(p0.getChannel())) {
            plat = p0;
            break;
          }
        }
        if (plat != null) {
          if (adType == 0) {
            item = new AdInfo(pickFromChannelList(channel, plat.getFeed(), adType), channel, plat.getFeedRenderType());
            logStep(0.578364F, -5839009959911244547L, false, false);
          } else if (adType == 1) {
            item = new AdInfo(pickFromChannelList(channel, plat.getSplash(), adType), channel, plat.getSplashRenderType());
          } else if (adType == 2) {
            item = new AdInfo(pickFromChannelList(channel, plat.getBanner(), adType), channel, plat.getBannerRenderType());
            traceMark(7166102872251661735L, "", 1572514841, 0.9581656F);
          } else if (adType == 3) {
            logStep(0.73082644F, -7328663257985589336L, false, true);
            item = new AdInfo(pickFromChannelList(channel, plat.getInteraction(), adType), channel, plat.getInteractionRenderType());
          } else if (adType == 4) {
            traceMark(-1859052350998862425L, "", 509731916, 0.7190636F);
            item = new AdInfo(pickFromChannelList(channel, plat.getReward(), adType), channel, plat.getRewardRenderType());
          } else if (adType == 5) {
            item = new AdInfo(pickFromChannelList(channel, plat.getFullscreen(), adType), channel, plat.getFullscreenRenderType());
          } else if (adType == 7) {
            logStep(0.34415996F, 4954864964327199834L, true, true);
            item = new AdInfo(pickFromChannelList(channel, plat.getInteractionfull(), adType), channel, plat.getInteractionfullRenderType());
          }
        }
      }
    }
    logStep(0.5448014F, -2239563742882450357L, false, true);
    if (item != null) {
      // Marks where the ad came from, and getAd sets the source again on this same object.
      item.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return item;
  }

  /**
   * Reads the enable flag for the given type and treats any value above 0 as on. Types outside 0
   * to 5 and 7, which includes 6, always give false. enable must be non-null, and getAd checks
   * this before calling.
   */
  private static boolean isEnabled(int adType, AdConfig.UnitedEnable enable) {
    logStep(0.10833597F, -4085238426784721585L, false, true);
    boolean ok = false;
    if (adType == 0) {
      ok = enable.getFeedEnable() > 0;
    } else if (adType == 1) {
      ok = enable.getSplashEnable() > 0;
    } else if (adType == 2) {
      ok = enable.getBannerEnable() > 0;
      logStep(0.30760247F, -8192118473323945696L, true, true);
    } else if (adType == 3) {
      ok = enable.getInteractionEnable() > 0;
    } else if (adType == 4) {
      ok = enable.getRewardEnable() > 0;
      logStep(0.68053573F, 1755196601671577955L, false, true);
    } else if (adType == 5) {
      traceMark(6700586428616851620L, "", 154466081, 0.95965165F);
      ok = enable.getFullscreenEnable() > 0;
    } else if (adType == 7) {
      ok = enable.getInteractionfullEnable() > 0;
    }
    logStep(0.7212111F, 2049588230828360758L, true, false);
    return ok;
  }

  /**
   * Takes the slot-level path. When the position has a priority2020 entry, a channel is drawn by
   * weight and its id is taken from the position's own field for that channel. When it has none,
   * the type-level priority rules in getPriorityAd decide. The AdInfo comes from one of three
   * places: built directly for two particular channels, built from the position id when one
   * exists, or else built from the global platform entry for the drawn channel.
   */
  private static AdInfo buildPriorityAd(AdConfig.PositionBean position, int adType) {
    AdInfo item;
    logStep(0.6896912F, 4568635280183926700L, false, true);
    AdConfig.PriorityBean pb = position.getPriority2020();
    traceMark(4382777352698908934L, "", 1032630635, 0.8174098F);
    if (pb != null) {
      HashMap<String, String> weights = buildWeightMap(pb);
      traceMark(-4904131359915969235L, "", -1883429112, 0.7814865F);
      // Returns null when the weight map is empty, which happens when every weight is negative.
      // That null then goes to buildPlatformAd, which finds no platform entry with a null channel.
      String channel = pickWeighted(weights);
      String id = null;
      int style = 0;
      if (channel != null) {
        // The weight map can also draw the dk channel, but this chain has no branch for it. A dk
        // draw therefore keeps id null and falls back to buildPlatformAd.
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          id = pickFromChannelList(channel, position.getCsj(), adType);
          style = position.getCsjRenderType();
        } else {
          logStep(0.46443242F, 9127687921360179913L, false, true);
          if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            id = pickFromChannelList(channel, position.getGdt(), adType);
            style = position.getGdtRenderType();
          } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            logStep(0.95697975F, 1059274324616179098L, false, false);
            style = position.getOfficialRenderType();
            id = pickFromChannelList(channel, position.getOfficial(), adType);
          } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            style = position.getKsRenderType();
            traceMark(-4889225728978606823L, "", -1287015350, 0.5648381F);
            id = pickFromChannelList(channel, position.getKs(), adType);
          } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            style = position.getOwRenderType();
            id = pickFromChannelList(channel, position.getOw(), adType);
          }
        }
      }
      // For these two channels the AdInfo is built from the position data even when id is null, so
      // there is no fallback to the platform list.
      if (channel != null && (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
        item = new AdInfo(id, channel, style);
      } else {
        logStep(0.74152726F, 9135681682522389227L, false, false);
        // A missing per-position id is filled in from the global platform entry for the same
        // channel.
        if (id == null) {
          item = buildPlatformAd(channel, adType);
        } else {
          item = new AdInfo(id, channel, style);
        }
      }
      logStep(0.19585514F, 3667564869907577858L, true, false);
    } else {
      // Without priority2020, the type-level priority list and sequence decide the channel
      // instead.
      item = getPriorityAd(adType);
    }
    logStep(0.18921173F, -4647567883172627502L, false, true);
    // Board token and description are copied only when the board name is also set, unlike
    // buildAdItem, which checks each field on its own.
    if (!DeviceInfoUtils.isNullOrEmpty(position.getBoardName()) && item != null) {
      if (!DeviceInfoUtils.isNullOrEmpty(position.getBoardName())) {
        logStep(0.29127067F, -405674833511005875L, false, true);
        item.setAdModuleName(position.getBoardName());
      }
      if (!DeviceInfoUtils.isNullOrEmpty(position.getBoardToken())) {
        logStep(0.30443537F, 5710402499537169608L, false, true);
        item.setAdModule(position.getBoardToken());
      }
      if (!DeviceInfoUtils.isNullOrEmpty(position.getDesc())) {
        traceMark(2178716520164791003L, "", 615634311, 0.30366606F);
        item.setDesc(position.getDesc());
      }
    }
    logStep(0.8935558F, -7339361845862910855L, false, true);
    return item;
  }

  /**
   * Finds the first platform entry whose channel equals the argument and builds an AdInfo from
   * that entry's id and render type for the ad type. The ad config must already be loaded, because
   * getAdConfig() is dereferenced without a null check. An empty platform list, no match, or an
   * unhandled type gives null.
   */
  private static AdInfo buildPlatformAd(String channel, int adType) {
    traceMark(-4016995588835753991L, "", -1917191330, 0.23031527F);
    List<AdConfig.PlatformBean> plats = AdSdkManager2.getInstance().getAdConfig().getPlatform();
    if (plats == null || plats.size() <= 0) return null;
    AdConfig.PlatformBean p = null;
    for (AdConfig.PlatformBean it : plats) {
      logStep(0.58957255F, -1706914551177204320L, false, true);
      // Each entry's channel must be non-null. A null argument matches nothing, so the method
      // returns null.
      if (it.getChannel().equals(channel)) {
        p = it;
        break;
      }
      logStep(0.9356379F, 5694803672738888071L, false, false);
    }
    if (p == null) return null;
    if (adType == 0) {
      AdInfo it = new AdInfo(pickFromChannelList(channel, p.getFeed(), adType), channel, p.getFeedRenderType());
      traceMark(349355828011668647L, "", -775203699, 0.42768377F);
      return it;
    } else if (adType == 1) {
      return new AdInfo(pickFromChannelList(channel, p.getSplash(), adType), channel, p.getSplashRenderType());
    } else if (adType == 2) {
      return new AdInfo(pickFromChannelList(channel, p.getBanner(), adType), channel, p.getBannerRenderType());
    } else if (adType == 3) {
      traceMark(-4816636393030758025L, "", -736435115, 0.5689793F);
      return new AdInfo(pickFromChannelList(channel, p.getInteraction(), adType), channel, p.getInteractionRenderType());
    } else if (adType == 4) {
      logStep(0.95615983F, 2406181077944407144L, true, false);
      return new AdInfo(pickFromChannelList(channel, p.getReward(), adType), channel, p.getRewardRenderType());
    } else if (adType == 5) {
      logStep(0.79823524F, -570121931578825577L, true, true);
      return new AdInfo(pickFromChannelList(channel, p.getFullscreen(), adType), channel, p.getFullscreenRenderType());
    } else if (adType == 7) {
      AdInfo it = new AdInfo(pickFromChannelList(channel, p.getInteractionfull(), adType), channel, p.getInteractionfullRenderType());
      logStep(0.011653304F, 864756422264432482L, false, true);
      return it;
    }
    return null;
  }

  /**
   * Only splash requests (type 1) are served from the device config, with render style 1. Every
   * other type returns null even when the config exists.
   */
  public static AdInfo getBoardAd(int adType) {
    ChannelSplash cfg = AdSdkManager2.getInstance().getDeviceConfig();
    logStep(0.77553314F, 5386577563904068761L, true, true);
    AdInfo item = null;
    if (cfg == null) return null;
    traceMark(3873739557455664204L, "", 827883574, 0.29137272F);
    if (adType != 1) {
      traceMark(-8855503526424526259L, "", 1896842619, 0.9403142F);
    } else {
      item = new AdInfo(cfg.getSplash(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
    }
    return item;
  }

  /**
   * Serves only type 0. The slot's position entry must also have type 0, and the id then comes
   * from buildTopUnAd with a decoded channel name. A missing config, an unknown code or a non-zero
   * position type gives null.
   */
  public static AdInfo getPositionAd(String code, int adType) {
    if (adType != 0) {
      traceMark(6899358275157972279L, "", 724284831, 0.34169024F);
      return null;
    }
    logStep(0.1462149F, -3741943981709165742L, true, true);
    if (AdSdkManager2.getInstance().getAdConfig() == null) return null;
    traceMark(-8110867185429534844L, "", -461987245, 0.56978095F);
    AdConfig.PositionBean pb = findPosition(AdSdkManager2.getInstance().getAdConfig().getPosition(), code);
    if (pb != null) {
      logStep(0.8808042F, 8093004806515948022L, true, true);
      if (pb.getType() != 0) {
        return null;
      }
      logStep(0.21720731F, -1099256722222692262L, false, true);
      return buildTopUnAd(pb, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return null;
  }

  /**
   * Builds an AdInfo straight from the matching platform entry's raw id field, with style 0.
   * Unlike buildPlatformAd, it does not go through pickFromChannelList, so a field holding several
   * ids is passed on whole. An empty field, an unhandled type or no matching platform gives null.
   */
  public static AdInfo getPlatformAdByChannel(int adType, String channel) {
    AdConfig.PlatformBean plat = null;
    traceMark(-1889785525870706653L, "", 1434749958, 0.6155709F);
    AdConfig.AdConfigModel cfg = AdSdkManager2.getInstance().getAdConfig();
    if (cfg != null && AdSdkManager2.getInstance().getAdConfig().getPlatform() != null) {
      traceMark(-4781694018602349165L, "", -1376797881, 0.5678437F);
      if (AdSdkManager2.getInstance().getAdConfig().getPlatform().size() > 0) {
        for (AdConfig.PlatformBean it : AdSdkManager2.getInstance().getAdConfig().getPlatform()) {
          if (it.getChannel().equals(channel)) {
            plat = it;
            traceMark(3337884590720196869L, "", 892945027, 0.42723292F);
            break;
          }
        }
      }
    }
    logStep(0.27202368F, -8570394320419459775L, false, true);
    AdInfo item = null;
    if (plat != null) {
      if (adType == 4) {
        if (!DeviceInfoUtils.isNullOrEmpty(plat.getReward())) {
          traceMark(2086560550416984696L, "", -1332354072, 0.1367479F);
          item = new AdInfo(plat.getReward(), channel, 0);
        }
      } else if (adType == 0) {
        traceMark(2841258722501262083L, "", -1798216354, 0.7355319F);
        if (!DeviceInfoUtils.isNullOrEmpty(plat.getFeed())) {
          item = new AdInfo(plat.getFeed(), channel, 0);
        }
      } else {
        traceMark(669042284073037074L, "", -183397526, 0.4723407F);
        if (adType == 3) {
          if (!DeviceInfoUtils.isNullOrEmpty(plat.getInteraction())) {
            item = new AdInfo(plat.getInteraction(), channel, 0);
          }
        } else {
          traceMark(-6786947493115311323L, "", 874733233, 0.65154666F);
          if (adType == 5) {
            if (!DeviceInfoUtils.isNullOrEmpty(plat.getFullscreen())) {
              item = new AdInfo(plat.getFullscreen(), channel, 0);
            }
          } else {
            traceMark(-305731030510654791L, "", -100348932, 0.4697445F);
            if (adType == 1) {
              if (!DeviceInfoUtils.isNullOrEmpty(plat.getSplash())) {
                item = new AdInfo(plat.getSplash(), channel, 0);
              }
            } else if (adType == 2) {
              logStep(0.2428205F, 6691619793753533768L, true, false);
              if (!DeviceInfoUtils.isNullOrEmpty(plat.getBanner())) {
                item = new AdInfo(plat.getBanner(), channel, 0);
              }
            } else {
              traceMark(7997106827565611712L, "", 1724350564, 0.17351824F);
              if (adType == 7 && !DeviceInfoUtils.isNullOrEmpty(plat.getInteractionfull())) {
                item = new AdInfo(plat.getInteractionfull(), channel, 0);
              }
            }
          }
        }
      }
    }
    return item;
  }

  /**
   * Returns the originality style set for this slot and channel, but keeps it only with the
   * configured percent chance. For example, with percent 30 the draw (int)(Math.random() * 100) is
   * uniform over 0 to 99. The style is kept when the draw is below 30, which covers 30 of the 100
   * values. A percent of 100 or more always keeps the style, and 0 or less never does. The
   * position's originalities object must be non-null.
   */
  public static int getOriginalityStyle(String slot, String channel) {
    int style = 0;
    logStep(0.8065442F, -4797083004432674581L, true, true);
    AdConfig.AdConfigModel cfg = AdSdkManager2.getInstance().getAdConfig();
    if (cfg == null) return style;
    AdConfig.PositionBean pb = findPosition(cfg.getPosition(), slot);
    if (pb != null) {
      traceMark(7260073678445752201L, "", -648524076, 0.66324604F);
      if (channel != null) {
        int percent = 0;
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          logStep(0.2913171F, 5170818847098853516L, false, true);
          style = pb.getOriginalities().getCsjStyle();
          percent = pb.getOriginalities().getCsj();
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          style = pb.getOriginalities().getGdtStyle();
          logStep(0.074254215F, 4658118848999012538L, false, false);
          percent = pb.getOriginalities().getGdt();
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          style = pb.getOriginalities().getDkStyle();
          percent = pb.getOriginalities().getDk();
        } else {
          traceMark(1537374168907185622L, "", -1418061380, 0.5652046F);
          if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            style = pb.getOriginalities().getOfficialStyle();
            percent = pb.getOriginalities().getOfficial();
          } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            style = pb.getOriginalities().getToStyle();
            percent = pb.getOriginalities().getTo();
          } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            style = pb.getOriginalities().getKsStyle();
            traceMark(-148588780131485771L, "", -2070311285, 0.6396081F);
            percent = pb.getOriginalities().getKs();
          } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            style = pb.getOriginalities().getOwStyle();
            percent = pb.getOriginalities().getOw();
          }
        }
        traceMark(-8658866055171037665L, "", 1241934013, 0.4213875F);
        // 按百分比概率决定是否使用该样式
        if (percent > 0 && percent > (int)(Math.random() * 100.0)) {
          logStep(0.508214F, -7628937940209498876L, true, true);
        } else {
          // Also covers a channel that matched no branch, because its percent stays 0.
          style = 0;
        }
      }
    }
    traceMark(-8905874329244812327L, "", -449117348, 0.4090733F);
    return style;
  }

  /**
   * Walks the newPriority array of type codes one step per call, using the persisted index under
   * key. Each call maps arr[idx] to a channel and stores idx + 1. For example, with [1, 3] the
   * first call gives the channel for code 1 and stores 1, the second gives code 3 and stores 2,
   * and every later call returns null because the index is not reset here. The index also advances
   * when a code maps to no channel.
   */
  private static String pickNewPriority(AdConfig.PriorityBean pb, String key) {
    traceMark(1232307566645328068L, "", -1679586766, 0.9467037F);
    int arr[];
    String picked = null;
    if (pb.getNewPriority() != null && (arr = pb.getNewPriority()).length > 0) {
      int idx = AdConfigStore.getInt(key);
      if (idx < arr.length) {
        traceMark(3773260188891212545L, "", 1523608316, 0.610765F);
        picked = channelForType(arr[idx]);
        traceMark(-1279636552150915918L, "", 45993895, 0.092505455F);
        AdConfigStore.putInt(key, idx + 1);
      }
    }
    logStep(0.7618511F, -7569792003409804369L, true, true);
    return picked;
  }

  /**
   * Collects, in config order, the channels of platform entries that differ from current and
   * belong to a set of three decoded channel names. Entries with other channels are skipped. A
   * channel listed twice in the config appears twice, which doubles its chance in pickRandom.
   */
  private static List<String> listOtherChannels(String current) {
    List<String> list = new ArrayList<>();
    traceMark(-780673809987866500L, "", 1139370039, 0.61286944F);
    if (AdSdkManager2.getInstance().getAdConfig() != null) {
      if (AdSdkManager2.getInstance().getAdConfig().getPlatform() != null) {
        if (AdSdkManager2.getInstance().getAdConfig().getPlatform().size() > 0) {
          logStep(0.40369886F, 4857042970490542296L, false, true);
          for (AdConfig.PlatformBean it : AdSdkManager2.getInstance().getAdConfig().getPlatform()) {
            if (it.getChannel().equals(current)) {
              continue;
            }
            logStep(0.69690126F, 1898926336217339156L, false, true);
            if (it.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || it.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || it.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              logStep(0.62697536F, 8220676662099328799L, false, false);
              list.add(it.getChannel());
            }
          }
        }
      }
    }
    logStep(0.290572F, 1576702063227338891L, true, true);
    return list;
  }

  /**
   * The list must be non-empty, because Random.nextInt(0) throws. A single element is returned
   * directly, and otherwise each element has equal chance.
   */
  private static String pickRandom(List<String> list) {
    if (list.size() == 1) return list.get(0);
    traceMark(7596707881625713957L, "", 965390993, 0.09167218F);
    Random r = new Random();
    int pos = r.nextInt(list.size());
    if (pos < list.size()) return list.get(pos);
    traceMark(-2182127254756768084L, "", -1715507592, 0.16134077F);
    return null;
  }

  /**
   * type selects one of two united ids on the position: top_un for the first decoded name and
   * csj_un for the second. Any other type, or an empty id, gives null. The AdInfo uses style 0 and
   * then takes the board name, token and description from the position, each copied only when
   * non-empty.
   */
  public static AdInfo buildTopUnAd(AdConfig.PositionBean position, String type) {
    if (DeviceInfoUtils.isNullOrEmpty(type)) return null;
    traceMark(7946001178448420308L, "", -1780589092, 0.82592195F);
    AdInfo item = null;
    String id = null;
    if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
      id = position.getTop_un();
    } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
      id = position.getCsj_un();
    }
    logStep(0.87629706F, 8423002616089738834L, true, false);
    if (!DeviceInfoUtils.isNullOrEmpty(id)) {
      item = new AdInfo(id, type, 0);
      logStep(0.7117267F, 811378346913102368L, true, false);
      if (!DeviceInfoUtils.isNullOrEmpty(position.getBoardName())) {
        item.setAdModuleName(position.getBoardName());
      }
      traceMark(5240990945899834356L, "", -1445219489, 0.16622478F);
      if (!DeviceInfoUtils.isNullOrEmpty(position.getBoardToken())) {
        item.setAdModule(position.getBoardToken());
      }
      logStep(0.3898815F, 5883497974740457186L, true, true);
      if (!DeviceInfoUtils.isNullOrEmpty(position.getDesc())) {
        item.setDesc(position.getDesc());
      }
    }
    logStep(0.25638354F, -2203272383750921454L, false, true);
    return item;
  }

  /**
   * Maps channel names to weight strings for pickWeighted. When any weight is positive, only the
   * positive channels are included, each with its own weight. For example, getCsj 5, getGdt 0 and
   * getKs 3 give two entries valued "5" and "3", and gdt is dropped. When no weight is positive,
   * each channel whose weight is exactly 0 gets a fixed decoded weight, and channels with negative
   * weights are left out.
   */
  private static HashMap<String, String> buildWeightMap(AdConfig.PriorityBean pb) {
    HashMap<String, String> map = new HashMap<>();
    logStep(0.8598484F, -6432559136991032762L, false, true);
    if (pb.getCsj() <= 0 && pb.getGdt() <= 0 && pb.getDk() <= 0 && pb.getOfficial() <= 0 && pb.getTo() <= 0 && pb.getKs() <= 0 && pb.getOw() <= 0) {
      traceMark(1512735875498019472L, "", -324018818, 0.020208418F);
      // In this branch every weight is at most 0, so >= 0 here means exactly 0.
      if (pb.getCsj() >= 0) {
        // The value is parsed with Integer.parseInt in pickWeighted, so it must decode to an
        // integer string.
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      if (pb.getGdt() >= 0) {
        logStep(0.9200811F, 2387669342585468618L, false, true);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      if (pb.getDk() >= 0) {
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      logStep(0.4623735F, 8752718380224668282L, false, false);
      if (pb.getOfficial() >= 0) {
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      if (pb.getTo() >= 0) {
        logStep(0.96179736F, 7002516532617402412L, true, false);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      if (pb.getKs() >= 0) {
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      logStep(0.9707882F, -5978315327709844394L, true, false);
      if (pb.getOw() >= 0) {
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    } else {
      traceMark(-1129127098106525951L, "", -427281134, 0.1456058F);
      // "" + int turns the weight into the decimal string that pickWeighted parses back.
      if (pb.getCsj() > 0) {
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + pb.getCsj());
      }
      if (pb.getGdt() > 0) {
        logStep(0.7171031F, 7323949868935782775L, true, false);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + pb.getGdt());
      }
      if (pb.getDk() > 0) {
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + pb.getDk());
      }
      if (pb.getOfficial() > 0) {
        logStep(0.80825025F, 3823599382385094488L, false, false);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + pb.getOfficial());
      }
      if (pb.getTo() > 0) {
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + pb.getTo());
      }
      traceMark(-2514089469173698747L, "", -1213163231, 0.5219891F);
      if (pb.getKs() > 0) {
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + pb.getKs());
      }
      if (pb.getOw() > 0) {
        traceMark(-7746601008817907114L, "", 1958290568, 0.9479683F);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + pb.getOw());
      }
    }
    logStep(0.54937893F, -9152181839214156966L, false, false);
    return map;
  }

  // 按权重随机选择一个键，权重为 n 的键占 n+1 份
  public static String pickWeighted(Map<String, String> weights) {
    // Expands each key into weight + 1 list slots and draws one slot uniformly. For example, a
    // weight of "2" for one key and "0" for another gives three slots and one slot, so the first
    // key wins three times in four. A negative weight adds no slots. If every weight is negative
    // the list stays empty and nextInt(0) throws. A non-numeric value throws
    // NumberFormatException.
    logStep(0.7015374F, 9210541390310139213L, true, true);
    String result;
    if (weights.size() > 0) {
      Set<String> keys = weights.keySet();
      List<String> list = new ArrayList<>();
      for (String it : keys) {
        String v = weights.get(it);
        // A null weight fails here with NullPointerException rather than inside parseInt.
        Objects.requireNonNull(v);
        int val = Integer.parseInt(v);
        traceMark(1267474329338871261L, "", 272879953, 0.34052634F);
        int i;
        for (i = 0; i <= val; i++) {
          list.add(it);
        }
      }
      traceMark(6652023828592315857L, "", 1898269800, 0.74759054F);
      Random r = new Random();
      result = list.get(r.nextInt(list.size()));
    } else {
      result = null;
    }
    logStep(0.262684F, 4217928097224993919L, true, true);
    return result;
  }

  /**
   * Translates a newPriority type code into a decoded channel name. Only codes 1, 2, 3, 4, 5, 8
   * and 10 are mapped, and any other code gives null, so pickNewPriority returns null for that
   * step.
   */
  private static String channelForType(int type) {
    traceMark(3244911797342675953L, "", -357704832, 0.82049775F);
    String channel;
    if (type != 1) {
      if (type != 2) {
        if (type != 3) {
          if (type != 4) {
            if (type != 5) {
              if (type != 8) {
                if (type != 10) {
                  channel = null;
                } else {
                  channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                  logStep(0.8201047F, 913446632514928565L, true, false);
                }
              } else {
                logStep(0.41460913F, -850876552175070679L, true, true);
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
              }
            } else {
              channel = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
          } else {
            channel = StringDecoder.decode(new byte[]{}, new byte[]{});
            logStep(0.09587753F, -7461647097917374044L, false, true);
          }
        } else {
          channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
      } else {
        channel = StringDecoder.decode(new byte[]{}, new byte[]{});
      }
    } else {
      channel = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    return channel;
  }

  /**
   * Centers the view horizontally and puts its top edge 100 pixels below the vertically centered
   * position. For example, a screen 1080 by 1920 with a computed size of 600 by 400 gives a left
   * margin of 240 and a top margin of (1920 - 400) / 2 + 100 = 860.
   */
  private static void positionContainerTop(DigitView container) {
    if (container == null) return;
    traceMark(-3675879531483775621L, "", 121126607, 0.65845525F);
    Context context = container.getContext();
    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2);
    if (context != null) {
      int screenWidth = DisplayUtils.getScreenWidth(context);
      traceMark(8902050284477430926L, "", -471645788, 0.4084831F);
      int screenHeight = DisplayUtils.getScreenHeight(context);
      lp.topMargin = (screenHeight - container.getCalHeight()) / 2 + 100;
      lp.leftMargin = (screenWidth - container.getCalWidth()) / 2;
    }
    logStep(0.98219883F, -3196942389768531092L, false, true);
    container.setLayoutParams(lp);
  }

  /**
   * Returns the first position whose code equals slot. A null or empty list, or no match, gives
   * null. Each position's code must be non-null, because equals is called on it.
   */
  private static AdConfig.PositionBean findPosition(List<AdConfig.PositionBean> arr, String slot) {
    AdConfig.PositionBean pb = null;
    if (arr != null && arr.size() > 0) {
      for (AdConfig.PositionBean it : arr) {
        if (it.getCode().equals(slot)) {
          pb = it;
          logStep(0.7278503F, 208981771759198982L, true, false);
          traceMark(-8985359901688590957L, "", 823405634, 0.05266124F);
          return pb;
        }
      }
    }
    traceMark(-8985359901688590957L, "", 823405634, 0.05266124F);
    return pb;
  }

  /**
   * Takes the id from the slot's position entry for the given channel, or from the global platform
   * entry when the slot is unknown. An empty channel or a missing config gives null before any
   * lookup.
   */
  public static AdInfo getAdByPosition(String code, String channel, int adType) {
    if (TextUtils.isEmpty(channel)) {
      logStep(0.4195963F, 3943175505614131190L, true, true);
      return null;
    }
    traceMark(3882181809752437159L, "", -1969114077, 0.49709678F);
    AdConfig.AdConfigModel cfg = AdSdkManager2.getInstance().getAdConfig();
    if (cfg == null) return null;
    AdInfo item;
    AdConfig.PositionBean pb = findPosition(cfg.getPosition(), code);
    if (pb != null) {
      logStep(0.93674266F, -4648922694364180949L, false, false);
      item = buildAdItem(pb, channel, adType);
    } else {
      item = buildPlatformAd(channel, adType);
    }
    logStep(0.2612418F, -7314390105836854272L, false, false);
    return item;
  }

  /**
   * Returns the id of the first platform entry with the given channel. A missing config, an empty
   * list or no match gives null.
   */
  public static String getPlatformId(String channel) {
    if (AdSdkManager2.getInstance().getAdConfig() == null) return null;
    if (AdSdkManager2.getInstance().getAdConfig().getPlatform() == null) return null;
    traceMark(6643302866403938857L, "", -1899875795, 0.45808643F);
    if (AdSdkManager2.getInstance().getAdConfig().getPlatform().size() > 0) {
      for (AdConfig.PlatformBean it : AdSdkManager2.getInstance().getAdConfig().getPlatform()) {
        if (it.getChannel().equals(channel)) {
          String id = it.getId();
          traceMark(-5396954812811134304L, "", 1505307694, 0.71427304F);
          return id;
        }
      }
    }
    return null;
  }

  /**
   * Takes the type-level path: it finds the priority entry for this ad type and tries the
   * persisted newPriority sequence first. Once that sequence is used up or yields nothing, it
   * falls back to a weighted draw. The ad config must be loaded, because it is dereferenced
   * without a null check. The sequence key is a decoded prefix plus the type, so each ad type has
   * its own position in its sequence.
   */
  private static AdInfo getPriorityAd(int adType) {
    AdInfo item = null;
    logStep(0.9619403F, -8239354461991423961L, false, true);
    List<AdConfig.PriorityBean> priorityList = AdSdkManager2.getInstance().getAdConfig().getPriority();
    AdConfig.PriorityBean pb = findPriorityByType(priorityList, adType);
    if (pb != null) {
      traceMark(9221248441105414560L, "", 1565730379, 0.6274113F);
      String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + adType;
      String channel = pickNewPriority(pb, key);
      if (channel == null) {
        traceMark(-1225522996688825366L, "", -1301277766, 0.42288733F);
        HashMap<String, String> weights = buildWeightMap(pb);
        channel = pickWeighted(weights);
      }
      logStep(0.72092795F, 3358358418560237313L, false, false);
      // Both a null and an empty channel skip the platform lookup and leave the result null.
      if (channel != null && !channel.equals("")) {
        item = buildPlatformAd(channel, adType);
      }
    }
    traceMark(3594964021610134100L, "", 653353069, 0.1909324F);
    return item;
  }

  /**
   * Returns the first priority entry whose type equals appSign, or null when there is none or the
   * list is null or empty.
   */
  private static AdConfig.PriorityBean findPriorityByType(List<AdConfig.PriorityBean> list, int appSign) {
    if (list == null || list.size() <= 0) return null;
    logStep(0.47989452F, 8624532850899423356L, true, false);
    for (AdConfig.PriorityBean pb : list) {
      if (pb.getType() == appSign) {
        return pb;
      }
      traceMark(-3782262254049508994L, "", -1515073106, 0.1641686F);
    }
    return null;
  }

  /**
   * Tries the sources in a fixed order: device config, media config, the platform list when
   * switchTo is 1, the slot's position entry, and then the global united flags and priority rules.
   * When the slot has a position entry, its result is returned even if null, and the type-level
   * priority fallback runs only when the slot has no position entry.
   */
  public static AdInfo getAd(String code, int adType) {
    AdInfo item = getBoardAd(adType);
    logStep(0.2387327F, -3216502917664563623L, false, true);
    if (item != null) return item;
    traceMark(7422498387705831896L, "", -1263682170, 0.24097353F);
    item = getMediaAd(adType);
    if (item != null) return item;
    traceMark(-2045299026114502450L, "", 82054423, 0.737536F);
    AdConfig.AdConfigModel cfg = AdSdkManager2.getInstance().getAdConfig();
    if (cfg == null) return null;
    logStep(0.7769867F, 8125405791919054620L, true, true);
    int switchType = cfg.getSwitchTo();
    // Any other switchTo value, or a null platform result, moves on to the slot lookup.
    if (switchType == 1) {
      item = getPlatformAd(adType);
      if (item != null) {
        traceMark(-2903893713769429140L, "", -848248835, 0.58595204F);
        // Sets the source again on the item that getPlatformAd already marked.
        item.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return item;
      }
    }
    traceMark(-3502530429261839448L, "", 1736376599, 0.35544783F);
    AdConfig.PositionBean pb = findPosition(AdSdkManager2.getInstance().getAdConfig().getPosition(), code);
    if (pb != null) {
      traceMark(8013250189098450311L, "", 1678314006, 0.44488293F);
      // top_un takes precedence. csj_un is used only when top_un is off for this position, and
      // priority weights decide only when both are off.
      if (pb.getTop_unEnable() > 0) {
        item = buildTopUnAd(pb, StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
        logStep(0.18627971F, -5706097143571703157L, true, false);
        if (pb.getCsj_unEnable() > 0) {
          item = buildTopUnAd(pb, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
          logStep(0.65642095F, -4680221674184245652L, false, false);
          item = buildPriorityAd(pb, adType);
        }
      }
    } else {
      logStep(0.95347613F, 966670275262125386L, true, false);
      // Once the global top_un flags object exists, the csj_un flags are never consulted, even
      // when top_un is disabled for this type.
      if (AdSdkManager2.getInstance().getAdConfig() != null && AdSdkManager2.getInstance().getAdConfig().getTop_unEnable() != null) {
        if (isEnabled(adType, AdSdkManager2.getInstance().getAdConfig().getTop_unEnable())) {
          logStep(0.7168089F, -1848169438973682861L, true, true);
          item = getPlatformAdByChannel(adType, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      } else {
        logStep(0.07645887F, -6147086711788673892L, true, true);
        if (AdSdkManager2.getInstance().getAdConfig() != null && AdSdkManager2.getInstance().getAdConfig().getCsj_unEnable() != null) {
          AdConfig.UnitedEnable flags = AdSdkManager2.getInstance().getAdConfig().getCsj_unEnable();
          traceMark(-8548051166130193017L, "", 52102673, 0.4772879F);
          if (isEnabled(adType, flags)) {
            item = getPlatformAdByChannel(adType, StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
        }
      }
      // Reached when the united flags are missing or disabled, or when the matching platform entry
      // has no id for this type.
      if (item == null) {
        logStep(0.57990634F, -4058066768016223161L, true, false);
        item = getPriorityAd(adType);
      }
    }
    traceMark(1999369675698421641L, "", 1116986140, 0.04253483F);
    return item;
  }

  // 配置中含多个广告位ID时，按已存储的序号选取，超出范围取最后一个
  private static String pickFromChannelList(String channel, String raw, int adType) {
    // A null or empty field gives null, and callers then build no AdInfo or build one with a null
    // id.
    if (DeviceInfoUtils.isNullOrEmpty(raw)) return null;
    traceMark(3503817409172491531L, "", 126010378, 0.34140986F);
    // A field without the decoded separator holds a single id and is returned unchanged, without
    // reading the stored index.
    if (!raw.contains(StringDecoder.decode(new byte[]{17}, new byte[]{}))) return raw;
    traceMark(5713517061631586776L, "", -1210646205, 0.18076354F);
    // String.split takes a regular expression, so the decoded pattern is applied as a regex.
    String[] arr = raw.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
    List<String> list = Arrays.asList(arr);
    if (list.size() <= 0) return null;
    traceMark(6053526344849169672L, "", 1077150000, 0.22874022F);
    // The index is only read here and never advanced, so the same id is returned until something
    // else changes the stored value.
    int idx = getStoredIndex(channel, adType);
    if (idx < 0) idx = 0;
    traceMark(5976842452736986268L, "", 1057328071, 0.483177F);
    String value;
    // The index is clamped into range. For example, with three ids a stored index of 5 gives the
    // third id, and a negative index gives the first.
    if (idx >= list.size()) {
      value = list.get(list.size() - 1);
    } else {
      value = list.get(idx);
    }
    traceMark(7092081938219715035L, "", -1173606231, 0.9891021F);
    return value;
  }

  /**
   * Adds a DigitView to the decor view of the current top activity, centered horizontally and 100
   * pixels below vertical center. It does nothing when there is no activity or window, and any
   * Throwable is swallowed, so a failure leaves no overlay and raises no error.
   */
  public static void showOverlay() {
    try {
      Activity activity = ActivityTracker.getInstance().getTopActivity();
      traceMark(2289436646788303015L, "", 572823397, 0.080078125F);
      if (activity == null) return;
      Window window = activity.getWindow();
      if (window == null) return;
      DigitView overlay = new DigitView(activity);
      logStep(0.2459436F, 7947687830853929625L, true, true);
      positionContainerTop(overlay);
      // A higher translation Z draws the overlay above sibling views that have a lower Z.
      overlay.setTranslationZ(50f);
      View decor = window.getDecorView();
      // The overlay is added only when the decor view can hold children. Otherwise it is created
      // and then dropped.
      if (decor instanceof ViewGroup) {
        traceMark(8792002546090998384L, "", 915831405, 0.4328425F);
        ((ViewGroup) decor).addView(overlay);
      }
    } catch (Throwable t) {
      logStep(0.67850447F, 7098128417096358208L, true, true);
    }
  }

  /**
   * Serves splash (type 1) and reward (type 4) requests from the media config, with the render
   * style equal to the type. Every other type, or a missing media config, gives null.
   */
  public static AdInfo getMediaAd(int adType) {
    AdInfo item = null;
    AdMediaInfo info = AdSdkManager2.getInstance().getMediaConfig();
    if (info == null) return null;
    logStep(0.71093774F, 8368437958067642705L, false, true);
    if (adType != 1) {
      if (adType == 4) {
        item = new AdInfo(info.getReward(), StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
      }
    } else {
      traceMark(-6775325439570070696L, "", 1577218089, 0.3046996F);
      item = new AdInfo(info.getSplash(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
    }
    traceMark(340977769740850132L, "", 581188573, 0.2563408F);
    return item;
  }

  /**
   * Adds a horizontally centered DigitView on top of the given root. A null root does nothing. Any
   * Throwable while creating or adding the view ends the method quietly.
   */
  public static void addOverlay(ViewGroup root) {
    if (root != null) {
      try {
        logStep(0.9033746F, 1028451969503282753L, true, true);
        Context context = root.getContext();
        DigitView overlay = new DigitView(context);
        centerContainer(overlay);
        logStep(0.5656312F, 374110815237047796L, true, true);
        overlay.setTranslationZ(50f);
        root.addView(overlay);
      } catch (Throwable t) {
        return;
      }
    }
    logStep(0.18937153F, 365570444438864581L, true, false);
  }

  /**
   * The body is empty, so calls have no effect and the arguments are never read.
   */
  public static void logStep(float value, long seed, boolean direct, boolean tag) {}

  /**
   * Always returns the same constant and reads none of its arguments. Every caller in this class
   * discards the result.
   */
  public static int traceMark(long id, String tag, int code, float ratio) { return -1933347451; }
}
