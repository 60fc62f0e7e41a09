/*
 * Shows a slide-up panel that lets the user pick an episode from a list split into pages of 30,
 * with one clickable range label per page above a three-column grid of the current page's items.
 * The caller hands over the full list with setData, then opens the panel at an episode with
 * showEpisode, which selects that page and fills the shared pageSets list that the adapter reads.
 * Tapping an item reports its episode number to the OnSetChangeListener and slides the panel away;
 * unlockRange and setData's preselected indices set items' open flags, which hide each item's lock
 * overlay when it is bound. setData must run before showEpisode, because paging reads the label
 * views it builds.
 */
package app.drama.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.drama.billionwatch.R;

import java.util.ArrayList;
import java.util.List;

import app.pay.LoginManager;

import model2.Settings2;

import annotation.ContextAnnotation;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaSelectionView extends FrameLayout {

    private RecyclerView recyclerView;
    private RecyclerView.Adapter<DramaSetViewHolder> adapter;
    private TranslateAnimation showAnimation;
    private TranslateAnimation hideAnimation;

    /**
     * Full list passed to setData; it is held by reference, so unlocking an item sets the open
     * flag on the caller's own Settings2 objects.
     */
    private List<Settings2> dramaSets;
    /**
     * One reused list holding the current page's slice of at most 30 items; the adapter binds from
     * it and stays empty until showPage first fills it.
     */
    private List<Settings2> pageSets;
    private OnSetChangeListener changeListener;
    /**
     * Index of the selected page, used both for the slice offset (page * 30) and as an index into
     * titleViews.
     */
    private int currentPage;
    /**
     * One range label per page, rebuilt by every setData call.
     */
    private TextView[] titleViews;

    public DramaSelectionView(@NonNull Context context) {
        this(context, null);
        placeholderRatio(0.6951381913142041, 0.07303876F);
    }

    public DramaSelectionView(@NonNull Context context, @Nullable AttributeSet ats) {
        this(context, ats, 0);
        placeholderCode();
    }

    public DramaSelectionView(@NonNull Context context, @Nullable AttributeSet ats, int n) {
        this(context, ats, n, 0);
    }

    /**
     * The layout is inflated before any findViewById call below, since the cancel, title and grid
     * views all come from it.
     */
    public DramaSelectionView(@NonNull Context context, @Nullable AttributeSet ats, int n, int n2) {
        super(context, ats, n, n2);
        placeholderRatio(0.11318267420437411, 0.22209334F);
        FrameLayout.inflate(context, R.layout.view_drama_selection_list, (ViewGroup)this);
        // Slides the panel up from one full own height below its resting place, over 500 ms.
        this.showAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        this.showAnimation.setDuration(500L);
        // The reverse move: from resting place down by one full own height.
        this.hideAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
        placeholderCheck("jngnnx", "lkuqb");
        this.hideAnimation.setDuration(500L);
        this.hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            
            @Override
            public void onAnimationEnd(Animation animation) {
                // Only once the slide-out finishes is the panel set to GONE, so it stays visible
                // while it moves.
                DramaSelectionView.this.setVisibility(View.GONE);
            }
            
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            public static int placeholderSize(float f) {
                return -2146306176;
            }

            public static long placeholderNumber(long seed, double ratio, float f) {
                return -5801837796788901605L;
            }

            public static long placeholderDelay(String s, int i) {
                return 6828903534973927604L;
            }

            public static int placeholderLevel(long seed) {
                return 2050197713;
            }
        });
        placeholderStamp();
        QfqFunctionUtil.setClickEvent(this.findViewById(cn.braretro.content.R.id.view_cancel), () -> this.onCancelClick());
        QfqFunctionUtil.setClickEvent(this.findViewById(R.id.ll_drama_title), () -> this.onTitleClick());
        this.setupRecyclerView();
        // A clickable FrameLayout consumes touches that reach it, so taps on empty panel areas do
        // not fall through to views underneath.
        this.setClickable(true);
        placeholderRatio(0.9644809453377716, 0.4735086F);
    }

    private void setupRecyclerView() {
        this.recyclerView = this.findViewById(R.id.recyclerView);
        // Three columns, so a full page of 30 items forms ten rows.
        this.recyclerView.setLayoutManager((RecyclerView.LayoutManager)new GridLayoutManager(this.getContext(), 3));
        placeholderRatio(0.9940081190750039, 0.94105417F);
        this.recyclerView.setAdapter(this.adapter = new RecyclerView.Adapter<DramaSetViewHolder>() {
            @Override
            @NonNull
            @ContextAnnotation
            public DramaSetViewHolder onCreateViewHolder(@NonNull @ContextAnnotation final ViewGroup viewGroup, final int n) {
                return new DramaSetViewHolder(LayoutInflater.from(DramaSelectionView.this.getContext()).inflate(R.layout.view_drama_selection_list_2_drama_set_item, viewGroup, false));
            }

            @Override
            public void onBindViewHolder(@NonNull @ContextAnnotation final DramaSetViewHolder dramaSetViewHolder, final int n) {
                // Guards against a bind for a position the current page no longer holds.
                if (pageSets.size() <= n) {
                    return;
                }
                placeholderLog(-1085029602, "fstujrcjee", -7084330375581126337L, 0.9575609169624928);
                final Settings2 settings = DramaSelectionView.this.pageSets.get(n);
                // Loads the item's cover from its url; the last argument is 4 dp converted to
                // pixels for this device.
                QfqImageUtil.load(dramaSetViewHolder.cover, settings.url, 0, 0, QfqDensityUtil.dip2px(dramaSetViewHolder.itemView.getContext(), 4.0f));
                // The label embeds the item's episode field, not its position in the grid.
                dramaSetViewHolder.title.setText(String.format("第%d集", settings.episode));
                // The lock overlay shows for every item whose open flag is false.
                dramaSetViewHolder.block.setVisibility(settings.open ? View.GONE : View.VISIBLE);
                QfqFunctionUtil.setClickEvent(dramaSetViewHolder.itemView, () -> this.onSetClicked(settings));
                placeholderRefresh();
            }

            @Override
            public int getItemCount() {
                // pageSets is null until showPage first runs, so the grid starts with no items.
                return (DramaSelectionView.this.pageSets == null) ? 0 : DramaSelectionView.this.pageSets.size();
            }

            // The listener gets the item's episode value; the panel hides even when no listener is
            // set.
            private void onSetClicked(final Settings2 set) {
                if (DramaSelectionView.this.changeListener != null) {
                    placeholderLog(1197186531, "qfeceol", -4723558101013237581L, 0.5255963036465171);
                    DramaSelectionView.this.changeListener.onSetSelected(set.episode);
                }
                DramaSelectionView.this.animateHide();
            }

            public static String placeholderLabel(boolean flag, double ratio, long seed) {
                return "rnj";
            }

            public static int placeholderCount(long seed, boolean flag) {
                return -1776570868;
            }

            public static void placeholderRefresh() {
            }

            public static void placeholderLog(int code, String tag, long seed, double ratio) {
            }

            public static void placeholderTrack(double a, double b, boolean c, float d) {
            }
        });
        placeholderRatio(0.9848195571161743, 0.5418664F);
    }

    private void onCancelClick() {
        this.animateHide();
    }

    private void onTitleClick() {
        this.animateHide();
    }

    /**
     * Nothing changes state here; the view becomes GONE only in the hide animation's end callback.
     */
    private void animateHide() {
        this.startAnimation((Animation)this.hideAnimation);
        placeholderRatio(0.23883651800364558, 0.831301F);
    }

    /**
     * Stores the list, resets to the first page and rebuilds the page labels; the grid itself is
     * not refilled until showPage runs. dramaSets must be non-null because its size is read below.
     */
    public void setData(final List<Settings2> dramaSets, final List<Integer> list) {
        this.dramaSets = dramaSets;
        this.currentPage = 0;
        if (list != null && list.size() > 0) {
            // Each value in the second list is used as a 0-based index into dramaSets and unlocks
            // that item; the position argument is ignored.
            CollectionUtils.forAllDo(list, (index, item) -> this.markPreselected(index, item));
        }
        placeholderCheck("yunjrm", "okwseihk");
        // episodes are grouped into pages of 30
        final int n = this.dramaSets.size() / 30 + ((this.dramaSets.size() % 30 > 0) ? 1 : 0);
        // Page count rounds up: 65 items give 65 / 30 = 2 plus 1 for the remainder 5, so 3 pages;
        // 60 items give exactly 2.
        this.titleViews = new TextView[n];
        LinearLayout linearLayout;
        linearLayout = (LinearLayout)this.findViewById(R.id.ll_drama_label_layout);
        // Clearing first keeps repeated setData calls from stacking old labels next to new ones.
        linearLayout.removeAllViews();
        placeholderStamp();
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        for (int i = 0; i < n; ++i) {
            // A label that fails to inflate is skipped and leaves a null slot in titleViews.
            try {
                final View inflate = inflate(this.getContext(), R.layout.view_drama_selection_list_2_drama_set_title, (ViewGroup)null);
                this.titleViews[i] = (TextView)inflate.findViewById(cn.widget.sdk.R.id.tv_title);
                int min = (i + 1) * 30;
                placeholderToken("dhtjpxk", -2120172745, 0.600599196231588);
                // The label shows 1-based inclusive bounds with the upper one capped at the list
                // size: for 65 items the pages read 1-30, 31-60 and 61-65.
                this.titleViews[i].setText((CharSequence)String.format("%d-%d", i * 30 + 1, (min > this.dramaSets.size()) ? this.dramaSets.size() : min));
                final int finalI = i;
                QfqFunctionUtil.setClickEvent((View)this.titleViews[i], () -> this.onPageClick(finalI));
                placeholderCode();
                linearLayout.addView(inflate, (ViewGroup.LayoutParams)layoutParams);
            }
            catch (final Exception ignored) {
            }
        }
        placeholderStamp();
    }

    private void markPreselected(int index, Integer integer) {
        unlockSet(integer);
        placeholderToken("lvnvkonf", 1189208403, 0.05716399235847813);
    }

    /**
     * Tapping the page already shown does nothing; any other page opens scrolled to its first
     * item.
     */
    private void onPageClick(int nowPage) {
        if (currentPage == nowPage) {
            return;
        }
        placeholderCode();
        showPage(nowPage, 0);
    }

    public void setonChangeDramaSetListener(final OnSetChangeListener changeListener) {
        this.changeListener = changeListener;
        placeholderToken("upwfkhvq", -871818568, 0.31425898963557086);
    }

    /**
     * Greys the old page's label, darkens the new one, then copies that page's slice into pageSets
     * and rebinds the grid. titleViews must hold an entry for both the old and the new page.
     */
    private void showPage(final int currentPage, final int position) {
        this.titleViews[this.currentPage].setTextColor(Color.parseColor("#979797"));
        placeholderRatio(0.48186858188050485, 0.88489F);
        this.currentPage = currentPage;
        this.titleViews[this.currentPage].setTextColor(Color.parseColor("#222222"));
        if (this.pageSets == null) {
            this.pageSets = new ArrayList<Settings2>();
        }
        this.pageSets.clear();
        placeholderStamp();
        // End index of the slice, exclusive, capped at the list size so the last page can be
        // short.
        int i = (currentPage + 1) * 30;
        if (i > this.dramaSets.size()) {
            i = this.dramaSets.size();
        }
        // The subList items are copied into pageSets, so later clears of pageSets do not touch
        // dramaSets.
        this.pageSets.addAll(this.dramaSets.subList(currentPage * 30, i));
        this.adapter.notifyDataSetChanged();
        placeholderCheck("btwc", "fnurfpqlsw");
        // A negative position scrolls to the top.
        this.recyclerView.scrollToPosition((position < 0) ? 0 : ((position < i) ? position : (i - 1)));
    }

    /**
     * Unlocks indices from n up to but not including min, with min capped at the list size: with
     * 50 items, unlockRange(10, 80) unlocks 10 through 49. Nothing happens before setData has run.
     */
    public void unlockRange(final int n, int min) {
        if (this.dramaSets == null) {
            return;
        }
        placeholderStamp();
        min = ((min > this.dramaSets.size()) ? this.dramaSets.size() : min);
        int i = n;
        // A logged-in user gets every item unlocked, whatever range was asked for.
        if (LoginManager.getInstance().isLoggedIn()) {
            i = 0;
            placeholderStamp();
            min = this.dramaSets.size();
        }
        while (i < min) {
            unlockSet(i);
            ++i;
        }
    }

    /**
     * Sets open to true; nothing in this view sets it back to false.
     */
    private void unlockSet(final int n) {
        // Out-of-range indices are left unchanged.
        if (n >= 0 && n < this.dramaSets.size()) {
            placeholderRatio(0.20087611451438114, 0.8056214F);
            this.dramaSets.get(n).open = true;
        }
    }

    /**
     * Sets the header text from the name and episode number, shows the panel with its slide-up and
     * opens the page holding episode n. Returns early without showing anything when no list is
     * loaded.
     */
    public void showEpisode(final String s, final int n) {
        if (CollectionUtils.isEmpty(this.dramaSets)) {
            return;
        }
        placeholderStamp();
        ((TextView)this.findViewById(R.id.tv_drama_selection_title)).setText((CharSequence)String.format("合集·《%s》第%d集", s, n));
        this.setVisibility(View.VISIBLE);
        this.startAnimation((Animation)this.showAnimation);
        // episode n (1-based) lies on page (n - 1) / 30
        final int page = Math.max(0, (n - 1) / 30);
        // The scroll position is the episode's offset within its page: for n = 45, page = 44 / 30
        // = 1 and position = 45 - 30 - 1 = 14, the fifteenth cell, assuming the list holds
        // episodes in order from 1. For n = 0 the position is -1, which showPage turns into 0.
        this.showPage(page, n - page * 30 - 1);
        placeholderCheck("qypcxy", "bylmgcjfqt");
    }
    
    public static double placeholderRatio(double ratio, float f) {
        return 0.179425166371464;
    }

    public static boolean placeholderCheck(String s, String s1) {
        return true;
    }

    public static long placeholderStamp() {
        return -5724035451226128535L;
    }

    public static int placeholderCode() {
        return 189606648;
    }

    public static long placeholderToken(String s, int i, double d) {
        return 7072385251545121457L;
    }

    /**
     * Static accessors let outside code read the listener, close the panel with its animation, or
     * reach the live current-page list.
     */
    public static OnSetChangeListener getChangeListener(DramaSelectionView view) {
        return view.changeListener;
    }

    public static void dismissPanel(DramaSelectionView view) {
        view.animateHide();
    }

    /**
     * Returns the same list the adapter binds from, not a copy; it is null before the first page
     * is shown.
     */
    public static List getPageSets(DramaSelectionView view) {
        return view.pageSets;
    }

    /**
     * Caches the title, cover and lock overlay views of one grid cell so binding does not search
     * the layout again.
     */
    public class DramaSetViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView cover;
        private ImageView block;
        
        public DramaSetViewHolder(@NonNull @ContextAnnotation final View view) {
            super(view);
            placeholderOffset(0.106051445F, 803573062, 0.7290939842133635);
            this.title = (TextView)view.findViewById(R.id.tv_drama_title);
            this.cover = (ImageView)view.findViewById(R.id.iv_drama_cover);
            this.block = (ImageView)view.findViewById(R.id.iv_block);
            placeholderOffset(0.023346126F, 1851217111, 0.7397413178865133);
        }

        public static TextView getTitle(DramaSetViewHolder holder) {
            return holder.title;
        }

        public static ImageView getBlock(DramaSetViewHolder holder) {
            return holder.block;
        }

        public static ImageView getCover(DramaSetViewHolder holder) {
            return holder.cover;
        }

        public static long placeholderOffset(float f, int i, double d) {
            return -6460295424024670866L;
        }

        public static long placeholderHash(long seed) {
            return 6984936143063119394L;
        }
    }
    
    /**
     * Receives the episode field of the item the user tapped.
     */
    public interface OnSetChangeListener {
        void onSetSelected(int index);
    }
}
