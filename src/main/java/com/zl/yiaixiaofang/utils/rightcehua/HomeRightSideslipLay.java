/*
 * Builds a search panel with six text inputs, three mutually exclusive state chips and a five-item
 * grid of periods, and reports the result to the host as eight string arguments. The chips control
 * ll_wendaoqi, which is shown only after tv_wendaoqi becomes selected. Grid taps set yuefen
 * through onItemClick. OK reads the inputs and chip state and calls setupCloseMean. Reset clears
 * every input, chip and grid selection, then calls setupCloseMeans with empty strings. A
 * CloseMenuCallBack must be registered before either button is tapped.
 */
package com.zl.yiaixiaofang.utils.rightcehua;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.Homedapter;
import com.zl.yiaixiaofang.gcgl.bean.IconInfo;
import com.zl.yiaixiaofang.utils.MaxHeightGridView;
import com.zl.yiaixiaofang.utils.OnClickListenerWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 主菜单
 */

public class HomeRightSideslipLay extends RelativeLayout implements AdapterView.OnItemClickListener {
    Button fram_reset_but, fram_ok_but;
    EditText et_neirong, et_xiaqu, et_xiaofanfdui, et_zerenren, et_weibao_gongsi, et_defen;
    TextView tv_aLL, tv_daoqi, tv_wendaoqi;
    LinearLayout ll_wendaoqi;
    ScrollView sc;
    Homedapter homedapter;
    List<IconInfo> infoList;
    MaxHeightGridView grid_shjian;
    private Context mCtx;
    private PopupWindow mMenuPop;
    private CloseMenuCallBack menuCallBack;
    FragmentManager fragmentManager;
    /**
     * Grid labels in display order; their indexes are the positions that onItemClick maps to
     * yuefen, so reordering them means changing that switch too.
     */
    private String strings[] = {"1个月", "2个月", "3个月", "半年", "1年"};

    /**
     * Last values sent to the callback; state and yuefen persist between OK taps, so an earlier
     * choice is sent again unless Reset or a new choice replaces it.
     */
    String neirong = "", xiaqu = "", xiaofangdui = "", zerenren = "", wenbaogongsi = "", defen = "", state = "",yuefen="";

    public HomeRightSideslipLay(Context context, FragmentManager fragmentManager) {
        super(context);
        mCtx = context;
        this.fragmentManager = fragmentManager;
        inflateView();
    }

    private void inflateView() {
        View.inflate(getContext(), R.layout.include_right_sideslip_shouye_layout, this);
        et_neirong = findViewById(R.id.et_neirong);
        grid_shjian = findViewById(R.id.grid_shjian);
        et_xiaqu = findViewById(R.id.et_xiaqu);
        et_xiaofanfdui = findViewById(R.id.et_xiaofanfdui);
        et_zerenren = findViewById(R.id.et_zerenren);
        et_weibao_gongsi = findViewById(R.id.et_weibao_gongsi);
        et_defen = findViewById(R.id.et_defen);
        sc = findViewById(R.id.sc);
        tv_aLL = findViewById(R.id.tv_aLL);
        tv_daoqi = findViewById(R.id.tv_daoqi);
        tv_wendaoqi = findViewById(R.id.tv_wendaoqi);
        ll_wendaoqi = findViewById(R.id.ll_wendaoqi);
        fram_reset_but = findViewById(R.id.fram_reset_but1);
        fram_ok_but = findViewById(R.id.fram_ok_but);
        fram_reset_but.setOnClickListener(mOnClickListener);
        fram_ok_but.setOnClickListener(mOnClickListener);
        tv_daoqi.setOnClickListener(mOnClickListener);
        tv_wendaoqi.setOnClickListener(mOnClickListener);
        tv_aLL.setOnClickListener(mOnClickListener);
        // tv_aLL starts selected, so an OK before any chip tap sends state "0".
        tv_aLL.setSelected(true);
        infoList = new ArrayList<>();
        // The bound 5 must equal the length of strings and the number of cases handled in
        // onItemClick.
        for (int i = 0; i < 5; i++) {
            IconInfo iconInfo = new IconInfo(strings[i]);
            infoList.add(iconInfo);
        }
        homedapter = new Homedapter(mCtx, R.layout.gv_right_sideslip_shouye_layout, infoList);
        grid_shjian.setAdapter(homedapter);
        grid_shjian.setOnItemClickListener(this);


    }


    private void dismissMenuPop() {
        if (mMenuPop != null) {
            mMenuPop.dismiss();
            mMenuPop = null;
        }
    }


    private OnClickListenerWrapper mOnClickListener = new OnClickListenerWrapper() {
        @Override
        protected void onSingleClick(View v) {
            switch (v.getId()) {

                // Reset empties the text fields and then reads them back, so each text argument is
                // an empty string; all three chips end up unselected, unlike the initial state
                // where tv_aLL is selected.
                case R.id.fram_reset_but1:
                    et_neirong.setText("");
                    et_xiaqu.setText("");
                    et_xiaofanfdui.setText("");
                    et_zerenren.setText("");
                    et_weibao_gongsi.setText("");
                    et_defen.setText("");
                    tv_aLL.setSelected(false);
                    tv_wendaoqi.setSelected(false);
                    tv_daoqi.setSelected(false);
                    ll_wendaoqi.setVisibility(GONE);
                    neirong = et_neirong.getText().toString();
                    xiaqu = et_xiaqu.getText().toString();
                    xiaofangdui = et_xiaofanfdui.getText().toString();
                    zerenren = et_zerenren.getText().toString();
                    wenbaogongsi = et_weibao_gongsi.getText().toString();
                    defen = et_defen.getText().toString();
                    state = "";
                    yuefen="";
                    // Grid selection lives in the IconInfo items, so the adapter must be notified
                    // before the grid redraws them as unselected.
                    for (IconInfo info : infoList) {
                        info.setSelected(false);
                    }
                    homedapter.notifyDataSetChanged();
                    // Reset reports through setupCloseMeans rather than setupCloseMean, so the
                    // host handles the two buttons in separate methods.
                    menuCallBack.setupCloseMeans(neirong, xiaqu, xiaofangdui, zerenren, wenbaogongsi, defen, state,yuefen);
                    break;
                // Text is passed untrimmed, and yuefen is sent as last chosen in the grid,
                // whichever chip is selected.
                case R.id.fram_ok_but:
                    neirong = et_neirong.getText().toString();
                    xiaqu = et_xiaqu.getText().toString();
                    xiaofangdui = et_xiaofanfdui.getText().toString();
                    zerenren = et_zerenren.getText().toString();
                    wenbaogongsi = et_weibao_gongsi.getText().toString();
                    defen = et_defen.getText().toString();
                    // If no chip is selected, state keeps its previous value, for example "" after
                    // a Reset.
                    if (tv_aLL.isSelected()) {
                        state = "0";
                    } else if (tv_daoqi.isSelected()) {
                        state = "1";
                    } else if (tv_wendaoqi.isSelected()) {
                        state = "2";
                    }
                    menuCallBack.setupCloseMean(neirong, xiaqu, xiaofangdui, zerenren, wenbaogongsi, defen, state,yuefen);
                    break;
                // Each chip toggles itself and clears the other two only when it becomes selected;
                // ll_wendaoqi is shown when tv_wendaoqi becomes selected and hidden when either
                // other chip does, while deselecting a chip leaves its visibility unchanged.
                case R.id.tv_aLL:
                    tv_aLL.setSelected(!tv_aLL.isSelected());
                    if (tv_aLL.isSelected()) {
                        tv_daoqi.setSelected(false);
                        tv_wendaoqi.setSelected(false);
                        ll_wendaoqi.setVisibility(GONE);
                    }
                    break;
                case R.id.tv_wendaoqi:
                    tv_wendaoqi.setSelected(!tv_wendaoqi.isSelected());
                    if (tv_wendaoqi.isSelected()) {
                        tv_aLL.setSelected(false);
                        tv_daoqi.setSelected(false);
                        ll_wendaoqi.setVisibility(VISIBLE);

                    }
                    break;
                case R.id.tv_daoqi:
                    tv_daoqi.setSelected(!tv_daoqi.isSelected());
                    if (tv_daoqi.isSelected()) {
                        tv_aLL.setSelected(false);
                        tv_wendaoqi.setSelected(false);
                        ll_wendaoqi.setVisibility(GONE);
                    }
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


        // Tapping the already selected item does nothing, so only Reset can clear the grid.
        // Otherwise the single selection moves to the tapped item and yuefen becomes the month
        // count of its label, for example position 3 ("半年") gives "6".
        if (!infoList.get(position).isSelected()) {
            for (IconInfo info : infoList) {
                info.setSelected(false);
            }
            infoList.get(position).setSelected(true);
            homedapter.notifyDataSetChanged();
            switch (position) {
                case 0:
                    yuefen="1";
                break;
                case 1:
                    yuefen="2";
                    break;
                case 2:
                    yuefen="3";
                    break;
                case 3:
                    yuefen="6";
                    break;
                case 4:
                    yuefen="12";
                    break;
            }
        }
    }

    /**
     * 对外事件接口
     */
    public interface CloseMenuCallBack {
        /**
         * 确定按钮回调方法
         */
        void setupCloseMean(String neirong, String xiaqu, String xiaofangdui, String zerenren, String wenbaogongsi, String defen, String state,String yuefen);


        /**
         * Called by Reset with six empty text values and empty state and yuefen.
         */
        void setupCloseMeans(String neirong, String xiaqu, String xiaofangdui, String zerenren, String wenbaogongsi, String defen, String state,String yuefen);
    }


    /**
     * Must be set before Reset or OK is tapped; a later call replaces the earlier callback.
     */
    public void setCloseMenuCallBack(CloseMenuCallBack closeMenuCallBack) {
        menuCallBack = closeMenuCallBack;
    }


}
