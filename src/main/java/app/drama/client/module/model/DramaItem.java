/*
 * Holds one short drama as Gson delivers it and derives display values from it on demand. Each
 * derived getter computes its value once, keeps it in a private underscore field and returns that
 * field afterwards. A value of -1, -999, null or an empty string marks a field as not yet
 * computed. getClassifyDisplayName relies on getCdpClassifyId, and isVipSource relies on
 * getSourceType. The follow number, the score and low view counts come from PlayletManager's
 * shared random source, so they differ between instances but stay fixed for one instance once
 * read.
 */
package app.drama.client.module.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.NumberUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

import app.drama.feature.series.model.AppEnums;
import drama.genre.GenreCatalog;

import app.pay.LoginManager;
import app.pay.PlayletManager;

import entity.DramaEntity;

import entity.MultiItem;

/**
 * @Description: 短剧实体类
 */
public class DramaItem implements MultiItem, Serializable {

    @SerializedName("title")
    public String title;


    /**
     * 短剧ID
     */
    @SerializedName("compilationsId")
    public String compilationsId;

    @SerializedName("status")
    public int status;


    /**
     * 类别
     */
    @SerializedName("classifyId")
    public String classifyId;

    /**
     * 封面
     */
    @SerializedName("coverImgUrl")
    public String coverImgUrl;

    @SerializedName("introduce")
    public String introduce;


    /**
     * 浏览数
     */
    @SerializedName("viewCount")
    public int viewCount;

    /**
     * 集数
     */
    @SerializedName("totalOfEpisodes")
    public int totalOfEpisodes;

    /**
     * 是否追剧
     */
    @SerializedName("isBingeWatch")
    public boolean isBingeWatch;

    /**
     * 来源类型
     */
    @SerializedName("source")
    public int source;

    private int itemType = 0;

    private AppEnums.SourceTypeEnum _sourceType;
    private String _classifyDisplayName;
    private String _followNumber;
    private String _score;
    private String _viewCountDisplay;
    private int _cdpClassifyId;
    private long _csjCompilationsId = -1;
    private int _historyIndex = -1;
    /**
     * -1--未赋值，1--是VIP来源，0--不是VIP来源
     */
    private int _isVipSource = -1;

    /**
     * _cdpClassifyId starts at -999 because 0 is a real result (a non-numeric classifyId), so the
     * two cases must stay apart.
     */
    public DramaItem() {
        itemType = 0;
        _csjCompilationsId = -1;
        _historyIndex = -1;
        _cdpClassifyId = -999;
        _isVipSource = -1;
    }

    public int getCdpClassifyId() {
        //缓存起来，避免每次都要去实时赋值
        if (_cdpClassifyId == -999) {
            mark(0.6100526116982519);
            // Only trimmed all-digit text is parsed: " 12 " gives 12, while null, blank or "a1"
            // give 0. A minus sign fails the digit check, so a parsed id is never negative.
            _cdpClassifyId = classifyId != null && classifyId.trim().length() > 0 && TextUtils.isDigitsOnly(classifyId.trim()) ? Integer.valueOf(classifyId.trim()) : 0;
        }
        return _cdpClassifyId;
    }

    public String getClassifyDisplayName() {
        //缓存起来，避免每次都要去实时赋值
        if (TextUtils.isEmpty(_classifyDisplayName)) {
            mark(0.12933937587976518);
            // Only DRAMA_CDP items look up the numeric id in GenreCatalog.genreNames; an unknown
            // id and every other source show classifyId as received.
            if (source == AppEnums.SourceTypeEnum.DRAMA_CDP.getType()) {
                if (GenreCatalog.genreNames.containsKey(getCdpClassifyId())) {
                    _classifyDisplayName = GenreCatalog.genreNames.get(getCdpClassifyId());
                } else {
                    mark(0.5919498813567897);
                    _classifyDisplayName = classifyId;
                }
            } else {
                _classifyDisplayName = classifyId;
            }
        }
        return _classifyDisplayName;
    }


    /**
     * 剧集id转为数字，非数字时为0
     */
    public long getCsjCompilationsId() {
        //缓存起来，避免每次都要去实时赋值
        if (_csjCompilationsId == -1) {
            try {
                mark(0.2914594987938043);
                // "12345" gives 12345 and non-digit text gives 0. A digit string too long for a
                // long makes Long.valueOf throw, the field stays -1, and parsing is retried on the
                // next call.
                _csjCompilationsId = compilationsId != null && compilationsId.trim().length() > 0 && TextUtils.isDigitsOnly(compilationsId.trim()) ? Long.valueOf(compilationsId.trim()) : 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mark(0.851482294861089);
        return _csjCompilationsId;
    }

    public String getFollowNumber() {
        //缓存起来，避免每次都要去实时赋值
        if (TextUtils.isEmpty(_followNumber)) {
            mark(0.8438366202370732);
            final int min = 1;
            final int max = 100;
            // nextInt(100) + 1 yields 1 to 100, so dividing by 10 gives "0.1" to "10.0"; for
            // example, 37 becomes "3.7".
            final int randomNum = PlayletManager.getInstance().getRandom().nextInt(max - min + 1) + min;
            _followNumber = String.valueOf((float) randomNum / 10);
        }
        return _followNumber;
    }

    public int getHistoryIndex() {
        //缓存起来，避免每次都要去实时赋值
        if (_historyIndex == -1) {
            mark(0.47295688518166945);
            // A missing record or an index of -1 is stored as 0, so the lookup runs only once and
            // this instance never sees progress recorded later.
            DramaEntity dramaRecords = PlayletManager.getInstance().findDramaOfType(compilationsId, source);
            if (dramaRecords != null) {
                _historyIndex = dramaRecords.getIndex();
            }
            if (_historyIndex == -1) {
                _historyIndex = 0;
            }
        }
        mark(0.18313250454493135);
        return _historyIndex;
    }


    @Override
    public int getItemType() {
        return itemType;
    }

    public String getScoreDisplay() {
        if (TextUtils.isEmpty(_score)) {
            final int min = 70;
            final int max = 100;
            // Draws 70 to 100, divides by 10 and formats to one decimal place with the 分 suffix,
            // so 85 gives "8.5分".
            final int randomNum = PlayletManager.getInstance().getRandom().nextInt(max - min + 1) + min;
            _score = NumberUtils.format((float) randomNum / 10, 1) + "分";
        }
        mark(0.22965962392259964);
        return _score;
    }

    public AppEnums.SourceTypeEnum getSourceType() {
        if (_sourceType == null) {
            mark(0.2005914215236393);
            _sourceType = AppEnums.fromType(source);
        }
        return _sourceType;
    }

    public String getViewCountDisplay() {
        if (TextUtils.isEmpty(_viewCountDisplay)) {
            mark(0.3885904280653716);
            // A count below 1000 overwrites the public viewCount field with a random multiple of
            // 1000 between 1000 and 10000, so the field no longer holds the received number.
            if (viewCount < 1000) {
                //真实观看数小于1000时随机生成
                viewCount = 1000 * (PlayletManager.getInstance().getRandom().nextInt(10) + 1);
            }
            // Divides by 10000 to two places with half-up rounding, then strips trailing zeros:
            // 15300 shows "1.53万人播放", 123456 shows "12.35万人播放" and 20000 shows "2万人播放".
            BigDecimal divide = BigDecimal.valueOf(viewCount).divide(BigDecimal.valueOf(10000), 2, RoundingMode.HALF_UP);
            String stringYuan = divide.stripTrailingZeros().toPlainString();
            _viewCountDisplay = String.format("%s万人播放", stringYuan);
        }
        mark(0.49596415592618426);
        return _viewCountDisplay;
    }

    /**
     * 当前短剧是否属于VIP来源
     */
    public boolean isVipSource() {
        if (_isVipSource == -1) {
            mark(0.7149311707364848);
            _isVipSource = LoginManager.getInstance().isVipSourceType(getSourceType()) ? 1 : 0;
        }
        return _isVipSource == 1;
    }


    public void setItemType(int itemType) {
        this.itemType = itemType;
        mark(0.2685892255984512);
    }

    public static long mark(double seed) {
        return 3821522559624143365L;
    }
}
