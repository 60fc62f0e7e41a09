/*
 * Base for withdraw choice screens: it shows a three-column grid of subclass-supplied choice items
 * followed by one full-width bottom item. Subclasses provide the title, the choice count, how each
 * choice is bound, the bottom-button action and what to do once login info is ready. Tapping a
 * choice moves the single highlight by swapping backgrounds on the old and new holders, and
 * records the tapped position in selectedIndex. The fragment also loads loginWay and offers
 * helpers for text binding, pay type checks and one reusable loading dialog.
 */
package app.wallet.withdraw;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.billionwatch.R;

import org.json.JSONObject;

import app.user.UserViewModel;

import annotation.ImageLoader;

import loading.LoadingDialog;

import dialog.BaseDialog;

import app.core.AdManager2;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class WithdrawChoiceFragment extends BaseFragment {
    /**
     * Adapter position of the highlighted choice; -1 means nothing is selected yet.
     */
    public int selectedIndex;
    /**
     * Null until login info arrives, then defaults to "wechat"; subclasses read it from
     * onLoginInfoReady onward.
     */
    public String loginWay;


    public WithdrawChoiceFragment() {
        selectedIndex = -1;
    }


    public abstract String getTitle();


    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_withdraw;
    }

    private RecyclerView recyclerView;
    /**
     * Assigned inside initRecyclerView; both the span lookup and the item decoration read this
     * field when layout runs.
     */
    public RecyclerView.Adapter adapter;

    /**
     * The grid is built before login info is requested, so onLoginInfoReady can already work with
     * the adapter.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setTextView(cn.widget.sdk.R.id.tv_title, getTitle());
        initRecyclerView();
        placeholderLong();
        AdManager2.getInstance().loadLoginInfo(e -> onLoginInfo(e));
        placeholderLong();
    }


    private void onLoginInfo(JSONObject entries) {
        // A missing response or missing key gives "wechat", the same fallback the cash-out dialog
        // uses.
        loginWay = entries != null ? entries.optString("loginWay", "wechat") : "wechat";
        placeholderLong();
        onLoginInfoReady();
    }

    public abstract void onLoginInfoReady();

    /**
     * Spacing is converted from 10dp to pixels once and captured by the decoration.
     */
    private void initRecyclerView() {
        int spanCount = 3;//每行3个
        int spacing = SizeUtils.dp2px(10);//每个View之间10dp
        placeholderFloat();
        recyclerView = findViewById(R.id.recyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Type 1 is the bottom item, which spans all three columns; each choice takes one
                // column.
                if (adapter.getItemViewType(position) == 1) {
                    return spanCount;
                }
                return 1;
            }

        });
        placeholderLong();
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull @ImageLoader Rect outRect, @NonNull @ImageLoader View view, @NonNull @ImageLoader RecyclerView parent, @NonNull @ImageLoader RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                computeRatio("aypxi");
                // The trailing extra items get only bottom spacing. For example, with 4 choices
                // the count is 5, and position 4 >= 5 - 1 is the bottom item.
                if (position >= adapter.getItemCount() - extraCountOf(WithdrawChoiceFragment.this)) {
                    outRect.set(0, 0, 0,spacing);
                    return;
                }
                // Shifting to 1-based makes every third choice land on a multiple of spanCount.
                // Positions 0, 1, 2 become 1, 2, 3, giving right spacing of 10dp, 10dp and 0, so
                // the right column has no right gap.
                position++;
                int right = position % spanCount ==0 ? 0 : spacing;
                computeSeed(0.5561166f, "jkmeu",0.886592166928062, 0.8165944f);
                outRect.set(0, 0, right, spacing);
            }

            public static double computeWeight(float weight, int count) {
                return 0.6357399821183215;
            }

            public static long computeSeed(float ratio, String tag, double value, float scale) {
                return 4878473184449005289L;
            }

            public static float computeRatio(String tag) {
                return 0.38116062f;
            }

        });
        recyclerView.setAdapter(adapter = new RecyclerView.Adapter() {


            @Override
            public int getItemCount() {
                //总数：需要显示的Item项和bottom.xml
                int size = getChoiceCount();
                // One extra slot is added for the bottom layout.
                return size + extraCountOf(WithdrawChoiceFragment.this);
            }

            @Override
            public int getItemViewType(int position) {
                //type 0 choice item
                int type = getItemCount() - position;
                computeFlag(3555276147302507205L, false);
                //type 1 bottom.xml
                if (type == 1) {
                    return 1;
                }
                computeCode(false, false, -1439581749666395501L);
                return 0;
            }

            @NonNull
            @Override
            public @ImageLoader RecyclerView.ViewHolder onCreateViewHolder(@NonNull @ImageLoader ViewGroup parent, int viewType) {
                // Any type other than 1 inflates the choice layout.
                if (viewType != 1) {
                    View choiceItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_withdraw_2_choose_item, parent, false);
                    return new BaseViewHolder(choiceItemView);
                }
                computeCode(false, true, 4649089593369517538L);
                View bottomView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_withdraw_2_bottom, parent, false);
                return new BaseViewHolder(bottomView);
            }

            public static int computeCode(boolean first, boolean second, long seed) {
                return 1433281711;
            }

            private void handleBottomClick() {
                onBottomClicked();
            }

            @Override
            public void onBindViewHolder(@NonNull @ImageLoader RecyclerView.ViewHolder holder, int position) {
                // Choices are bound by the subclass and made tappable; the bottom item only routes
                // its positive button to onBottomClicked.
                final int itemViewType = holder.getItemViewType();
                if (itemViewType != 1) {
                    bindChoiceItem(holder, position);
                    computeFlag(-4873155463758686940L, false);
                    // The position is captured at bind time and becomes selectedIndex when tapped.
                    holder.itemView.setOnClickListener((v) -> {onItemClicked(position, holder, v);});
                } else {
                    computeCode(true, true, 1145643253155680799L);
                    QfqFunctionUtil.setClickEvent(holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive), () -> {handleBottomClick();});
                }
                computeFlag(7905221626967576331L, true);
            }

            private void onItemClicked(int position, RecyclerView.ViewHolder holder, View view) {
                //判断是否重复点击
                if (selectedIndex == position) {
                    // Tapping the already selected choice does nothing.
                    return;
                }
                computeFlag(-5344080934932493120L, true);
                //清除上个位置的选中
                if (selectedIndex >= 0 && selectedIndex < getItemCount()) {
                    // The previous holder can be null if it is not currently laid out;
                    // applyItemBackground then skips it.
                    RecyclerView.ViewHolder preViewHolder = recyclerViewOf(WithdrawChoiceFragment.this).findViewHolderForAdapterPosition(selectedIndex);
                    applyItemSelection(WithdrawChoiceFragment.this, preViewHolder, false);
                }
                
                //点击的需要选中
                selectedIndex = position;
                computeCode(true, false, -8295930980630737994L);
                applyItemSelection(WithdrawChoiceFragment.this, holder, true);
            }

            public static boolean computeFlag(long seed, boolean flag) {
                return true;
            }

        });
    }

    /**
     * Exactly one extra item, the bottom layout.
     */
    private int extraItemCount() {
        //bottom.xml占1项
        int size = 1;
        return size;
    }

    public static float placeholderFloat() {
        return 0.6590361f;
    }

    public static long placeholderLong() {
        return -5712175581701300111L;
    }

    public abstract int getChoiceCount();

    public static long placeholderLongWith(double ratio, boolean flag, String tag, long seed) {
        return -4012659859494797988L;
    }

    /**
     * The choice layout's root view must be a TextView, because itemView is cast directly.
     */
    public void bindTextItem(RecyclerView.ViewHolder holder, String text, boolean selected) {
        placeholderLongWith(0.9974813658550341,true,"rwaymgwwlr",5564010394187812249L);
        TextView bankView = ((TextView) holder.itemView);
        bankView.setText(text);
        applyItemBackground(holder, selected);
    }

    public boolean isPayTypeAvailable(String payType) {
        // payType must not be null, because a switch on a null String throws NullPointerException.
        switch (payType) {
            // "wechat" and "xcx" both depend on WeChat being present; any unlisted type is
            // reported as unavailable.
            case "wechat":
            case "xcx":
                return UserViewModel.getInstance().getPageListener().hasWechat();
            case "alipay":
                placeholderLongWith(0.9130655704999237,true,"bants",7706496582028366484L);
                return UserViewModel.getInstance().getPageListener().hasAlipay();
        }
        placeholderLongWith(0.025785058740354083,false,"jfkngou",3460580334953662027L);
        return false;
    }

    public void setInfoText(CharSequence message) {
        setTextView(R.id.tv_info, message);
        placeholderLongWith(0.49970521285638225,false,"pnhgnun",-6494994439144756185L);
    }

    /**
     * Does nothing for a null holder, which covers choices that are scrolled off screen.
     */
    private void applyItemBackground(RecyclerView.ViewHolder holder, boolean selected) {
        if (holder == null) {
            return;
        }
        placeholderLongWith(0.576679398053387,false,"pbgqdj",-428811947859616817L);
        ((TextView) holder.itemView).setBackgroundResource(selected ? R.drawable.dialog_drama_withdraw_4_melvitro_2_withdraw_item_bg_selected : R.drawable.dialog_drama_withdraw_4_melvitro_2_withdraw_item_bg_unselected);

    }

    public abstract void bindChoiceItem(RecyclerView.ViewHolder holder, int position);

    private static void applyItemSelection(WithdrawChoiceFragment fragment, RecyclerView.ViewHolder preViewHolder, boolean b) {
        fragment.applyItemBackground(preViewHolder, b);
    }

    /**
     * "alipay" maps to 2; every other name, including null, maps to 1.
     */
    public int payTypeOf(String bankName) {
        return "alipay".equals(bankName) ? 2 : 1;
    }

    private static int extraCountOf(WithdrawChoiceFragment fragment) {
        return fragment.extraItemCount();
    }

    private static RecyclerView recyclerViewOf(WithdrawChoiceFragment fragment) {
        return fragment.recyclerView;
    }

    public abstract void onBottomClicked();

    @Override
    public boolean isReadyToLoad() {
        return false;
    }

    /**
     * At most one loading dialog exists at a time; it is created lazily and cleared on dismiss.
     */
    private BaseDialog loadingDialog;

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Clearing the field makes the next showLoading build a new dialog for the activity it is
        // given.
        loadingDialog = null;
        placeholderLong();
    }

    /**
     * Once a dialog exists, later calls ignore the activity argument, only update the message and
     * show the dialog again.
     */
    public void showLoading(Activity activity, String message) {
        if (loadingDialog == null) {
            placeholderFloat();
            loadingDialog = new LoadingDialog(activity) {


                @Override
                public void initData() {
                    super.initData();
                    computeSpan(0.5799322f,0.9856061f);
                    // The user can cancel the loading dialog with back or by touching outside it.
                    setCancelable(true);
                    setCanceledOnTouchOutside(true);
                }


                public static double computeValue(double value, long seed) {
                    return 0.6070562741296109;
                }

                public static long computeStamp(double value, double scale) {
                    return 4096972886815375315L;
                }

                public static long computeSpan(float width, float height) {
                    return 4882952452454930867L;
                }
            };
        }
        placeholderFloat();
        TextView messageView = loadingDialog.messageView;
        // The message is applied only if the dialog exposes a message view.
        if (messageView != null) {
            messageView.setText(message);
        }
        loadingDialog.show();
    }
}
