package com.zl.yiaixiaofang.grzx;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.grzx.fragment.Shiyongshuoming;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PeizhiPwdActivity extends BaseActivity {

    EditText etYuming;

    EditText et_hao;

    Button btConfirm;
    EditText etH5;
    Spinner spinner;
    TextView tvWendang;
    private List<String> dataList;
    //声明ArrayAdapter
    private ArrayAdapter<String> adapter;

    String yuming = "";
    String quanyuming = "";
    String duankouhao = "";
    String h5duankouhao = "";
    /**
     * Scheme from the spinner, https or http; seeded from preferences in onCreate, replaced by
     * onItemSelected, and used as the prefix of quanyuming.
     */
    String hts = "";
    private Context ctx = this;

    /**
     * Wired by the binding class for bt_confirm and tv_wendang. On confirm, an empty host, an
     * empty interface port or a rejected host only shows a toast and leaves stored settings
     * untouched.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
                yuming = etYuming.getText().toString().trim();
                duankouhao = et_hao.getText().toString().trim();
                h5duankouhao = etH5.getText().toString().trim();
                if (TextUtils.isEmpty(yuming)) {
                    Toast.makeText(ctx, "请输入域名或IP地址", Toast.LENGTH_SHORT).show();
                } else {
                    if (TextUtils.isEmpty(duankouhao)) {
                        Toast.makeText(ctx, "请输入接口端口号", Toast.LENGTH_SHORT).show();
                    } else {
                        boolean validWebSite = isWebSite(yuming);
                        // isWebSite already sends digit-leading input to isIP, so this accepts a
                        // domain-like host or a dotted quad.
                        if (validWebSite || isIP(yuming)) {
                            String yumingNoDots = yuming.replace(".", "");
                            Log.d("pos", "=========s15===" + yumingNoDots);
                            if (isNumeric(yumingNoDots)) {
                                quanyuming = hts + "://" + yuming;
                                Log.d("pos", "=========h5===" + quanyuming);
                            } else {
                                if (yuming.startsWith("www")) {
                                    quanyuming = hts + "://" + yuming;
                                } else {
                                    quanyuming = hts + "://www." + yuming;
                                }
                            }
                            // Stored under the same key onCreate reads back to preselect the
                            // spinner.
                            PrefUtility.put("", hts);
                            PrefUtility.put("yuming", yuming);
                            PrefUtility.put("duankouhao", duankouhao);
                            PrefUtility.put("h5duankouhao", h5duankouhao);
                            PrefUtility.put("quanyuming", quanyuming);
                            String ip2 = quanyuming + ":" + duankouhao + "/EIFIRE_Interface.asmx";
                            String ip3 = quanyuming + ":" + duankouhao + "/EIPlatformForVideo.asmx";
                            String h5 = quanyuming + ":" + h5duankouhao;
                            Log.d("pos", "=========ip====" + ip2);
                            Log.d("pos", "=========h5===" + h5);
                            Log.d("pos", "===duankouhao==" + duankouhao);
                            Log.d("pos", "===hts===" + hts);
                            Log.d("pos", "===yuming===" + yuming);
                            SharedManager.putString(ctx, "Ipdizhi", ip2);
                            SharedManager.putString(ctx, "vedioMonitor", ip3);
                            PrefUtility.put("Ipdizhi", ip2);
                            PrefUtility.put("vedioMonitor", ip3);
                            PrefUtility.put("h5dizhi", h5);
                            // The caller receives the interface endpoint under the extra key data.
                            Intent intent = new Intent();
                            intent.putExtra("data", ip2);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            Toast.makeText(ctx, "URL地址格式不正确，请检查！", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                break;
            case R.id.tv_wendang:
                startActivity(new Intent(ctx, Shiyongshuoming.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_peizhi);
        ButterKnife.bind(this);
        // A saved host or port wins; an empty saved value falls back to a fixed default host and
        // to port 9019.
        yuming = PrefUtility.get("yuming", "");
        if (yuming.equals("")) {
            etYuming.setText("www.platform-host.example");
        } else {
            etYuming.setText(yuming);
        }
        duankouhao = PrefUtility.get("duankouhao", "");
        if (duankouhao.equals("")) {
            et_hao.setText("9019");
        } else {
            et_hao.setText(duankouhao);
        }
        etH5.setText(PrefUtility.get("h5duankouhao", ""));


        dataList = new ArrayList<>();
        dataList.add("https");
        dataList.add("http");
        //适配器
        adapter = new ArrayAdapter<>(PeizhiPwdActivity.this, android.R.layout.simple_spinner_item, dataList);
        //设置样式
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //加载适配器
        spinner.setAdapter(adapter);
        // Only a stored value of exactly https selects index 0; anything else shows http at index
        // 1. These indices follow the order dataList was filled above.
        hts = PrefUtility.get("", "");
        if (hts.equals("https")) {
            spinner.setSelection(0);
        } else {
            spinner.setSelection(1);
        }
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                Log.d("pos22", "====adapter.getItem(position)====" + adapter.getItem(i));
                hts = adapter.getItem(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The H5 port defaults to 9016 only when nothing was saved for it.
        if (etH5.getText().toString().equals("")) {
            etH5.setText("9016");
        }
    }

    /**
     * True when every character is a digit; an empty string also matches because of the *
     * quantifier.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }


    public static boolean isIP(String addr) {
        Pattern compile = Pattern.compile("[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}");
        boolean find = compile.matcher(addr).matches();
        return compile.matcher(addr).matches();
    }


    /**
     * 验证域名是否合法
     */
    public static boolean isWebSite(String webname) {
        // Input starting with a digit is judged only as an IP, so 1a.b is rejected even though it
        // looks like a domain.
        Pattern pattern = Pattern.compile("^\\d+.*$");
        Matcher matcher = pattern.matcher(webname);
        if (matcher.matches()) {
            //这里写IP验证方法
            return isIP(webname);
        } else {
            //这里写域名验证方法
            pattern = Pattern.compile("^(?=^.{3,255}$)(http(s)?:\\/\\/)?(www\\.)?[a-zA-Z0-9][-a-zA-Z0-9]{0,62}(\\.[a-zA-Z0-9][-a-zA-Z0-9]{0,62})+");
            matcher = pattern.matcher(webname);
            return matcher.matches();
        }
    }

}
