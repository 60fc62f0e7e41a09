/*
 * Shows a full-screen vertical video feed in quiz mode, with options read from the fragment
 * arguments in onCreateView. buildDrawParams passes those options, plus a listener, to the feed
 * widget. For each item the listener binds a two-button quiz layout. A click shows whether the
 * answer was right, highlights only the chosen button, reports the choice to the quiz handler, and
 * moves the widget to the page after currentIndex. currentIndex is written by onPageChanged and
 * read by the click handler, so advancing depends on the last page-change callback.
 */
package cn.braretro.content.ui.answer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.bytedance.sdk.dp.IDPDrawListener;

public class DrawVideoFullScreenQuizFragment extends TTBaseFragment {
    /**
     * These initial values apply whenever there is no arguments bundle, and they match the
     * fallbacks used when a key is missing.
     */
    private boolean hideFollow = true;
    private boolean hideChannelName = true;
    private int quizMode = 1;
    public String questionTitle;

    /**
     * The last position reported by onPageChanged; an answer click jumps to this value plus one.
     */
    public int currentIndex;

    /**
     * Stores only the two layout ints, so the quiz keys read in onCreateView are absent and their
     * defaults apply.
     */
    public static DrawVideoFullScreenQuizFragment newInstance(int title_top_margin, int ad_offset) {
        Bundle bundle = new Bundle();
        bundle.putInt("title_top_margin", title_top_margin);
        bundle.putInt("ad_offset", ad_offset);
        DrawVideoFullScreenQuizFragment fragment = new DrawVideoFullScreenQuizFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Has no arguments bundle, so onCreateView takes the else branch and only questionTitle is
     * set; the other options keep their field initializers.
     */
    public static DrawVideoFullScreenQuizFragment create() {
        return new DrawVideoFullScreenQuizFragment();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_draw_video_full_screen_quiz;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Each missing key falls back to the same default as the field initializer, so a partial
        // bundle is fine.
        Bundle bundle = getArguments();
        if (bundle != null) {
            hideFollow = bundle.getBoolean("is_hide_follow", true);
            hideChannelName = bundle.getBoolean("is_hide_channel_name", true);
            quizMode = bundle.getInt("quiz_mode", 1);
            questionTitle = bundle.getString("question_title", "歌曲名字叫什么?");
        } else {
            questionTitle = "歌曲名字叫什么?";
        }
    }

    public IDPDrawListener createQuizListener() {
        return new IDPDrawListener() {

            @Override
            public int getItemLayoutId() {
                return R.layout.csj_content_4_layout_quiz;
            }

            // Resets every button to the default background first, so after repeated clicks only
            // the latest choice shows its ok or error state; reportResult receives the clicked
            // option's position.
            private void onAnswerClick(boolean correct, View view, List<Button> buttonList, Button currentClick,
                                      int selectedResId, IDPQuizHandler handler, int index, View answer) {
                String message = correct ? "回答正确" : "回答错误";
                Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
                for (Button button : buttonList) {
                    button.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                }
                currentClick.setBackgroundResource(selectedResId);
                handler.reportResult(index);
                if (drawWidget != null) {  //上报答案后 如果需要触发下次开始视频播放
                    // For example, if the last onPageChanged gave 3, answering moves the feed to
                    // page 4.
                    drawWidget.setCurrentPage(currentIndex + 1);
                }
            }

            // The quiz layout has exactly two option buttons, so titles beyond the second are
            // ignored and a missing title becomes empty text.
            @Override
            public void onQuizBindData(View view, List<String> titleList, int correctIndex,
                                       int selectedIndex, IDPQuizHandler handler, Map<String, Object> extra) {
                super.onQuizBindData(view, titleList, correctIndex, selectedIndex, handler, extra);
                Button btn1 = view.findViewById(R.id.btn_quiz_option0);
                Button btn2 = view.findViewById(R.id.btn_quiz_option1);
                List<Button> buttonList = new ArrayList<>();
                buttonList.add(btn1);
                buttonList.add(btn2);
                TextView tvCap = view.findViewById(R.id.tv_cap);
                if (tvCap != null) {
                    // A value of 1 shows the subtitled tag, any other present value shows the
                    // no-subtitle tag, and an absent key leaves the text empty.
                    Object isCap = extra.get("is_cap");
                    tvCap.setText(isCap != null ?
                            ((int) isCap == 1 ? "#有字幕 " : "#无字幕 ")
                            : "");
                }
                TextView mTvTitle = view.findViewById(R.id.tv_title);
                if (mTvTitle != null) {
                    mTvTitle.setText(questionTitle);
                }
                for (int i = 0; i < buttonList.size(); i++) {
                    boolean correct = correctIndex == i;
                    // Each button gets its own highlight: with correctIndex 1, button 0 would show
                    // the error selector and button 1 the ok selector when picked.
                    int resId = correct ? R.drawable.csj_content_selector_quzi_button_ok : R.drawable.csj_content_selector_quzi_button_error;
                    Button button = buttonList.get(i);
                    button.setText(titleList.size() > i ? titleList.get(i) : "");
                    button.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                    // A per-iteration copy of i, because the lambda can only capture effectively
                    // final variables.
                    int index = i;
                    button.setOnClickListener(v -> onAnswerClick(correct, view, buttonList, button, resId, handler, index, v));
                    //如果已选择就更新状态
                    if (selectedIndex == i) {
                        button.setBackgroundResource(resId);
                    }
                }
            }


            @Override
            public void onDPRequestFail(int code, String message, @Nullable Map<String, Object> extra) {
                super.onDPRequestFail(code, message, extra);
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> data) {
                super.onDPRequestSuccess(data);
            }

            @Override
            public void onPageChanged(int position, String newsId) {
                // Kept so that the next answer click can advance from the page that is now
                // showing.
                currentIndex = position;
            }
        };
    }


    @Override
    public DPWidgetDrawParams buildDrawParams() {
        // Creates a new quiz listener on every call, so every params object gets its own listener.
        return DPWidgetDrawParams.obtain()
                .hideFollow(hideFollow)
                .hideChannelName(hideChannelName)
                .quizMode(quizMode)
                .listener(createQuizListener());
    }

    /**
     * Returns true only when a widget exists and it reports that it can handle back itself; a null
     * widget gives false.
     */
    public boolean canHandleBackPress() {
        if (drawWidget != null && !drawWidget.canBackPress()) {
            return false;
        }
        return drawWidget != null;
    }

    public static boolean checkFlag(long value, double ratio) {
        return false;
    }

    public static boolean isEnabled(float value) {
        return true;
    }

    public static boolean verify(boolean flag, long value) {
        return false;
    }

    public static String buildTag(int first, int second) {
        return "gvyfa";
    }
}
