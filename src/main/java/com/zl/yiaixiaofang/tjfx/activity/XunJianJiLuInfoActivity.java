/*
 * Shows one patrol record passed in the intent extra "bean". Its text views get the project,
 * person, time, device name, code, position, status and remark. The near and far photos load from
 * the record's domain URL plus each image path. Extra detail images are split on commas into full
 * URLs and shown in a three-column grid. Tapping the near or far photo, or a grid item, opens
 * ImageDetailActivity with the matching URL list and start index. The grid's list is filled once
 * in onCreate and reused by the item click handler.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.adapter.ImageShowAdapter;
import com.zl.yiaixiaofang.gcgl.bean.AddImageBean;
import com.zl.yiaixiaofang.tjfx.Bean.NfcPatrolHistoryB;
import com.zl.yiaixiaofang.utils.LogUtils;
import com.zl.yiaixiaofang.utils.imagelook.ImageDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class XunJianJiLuInfoActivity extends BaseActivity implements View.OnClickListener {
	
	private Context ctx;
	@BindView(R.id.xiangmumingcheng)
	TextView xiangmumingcheng;
	@BindView(R.id.xunjianrenxingming)
	TextView xunjianrenxingming;
	@BindView(R.id.xunjianshijian)
	TextView xunjianshijian;
	@BindView(R.id.shebeimingcheng)
	TextView shebeimingcheng;
	@BindView(R.id.bianhao)
	TextView bianhao;
	@BindView(R.id.weizhi)
	TextView weizhi;
	@BindView(R.id.zhuangtai)
	TextView zhuangtai;
	@BindView(R.id.beizhu)
	TextView beizhu;
	@BindView(R.id.nearimg)
	SimpleDraweeView nearimg;
	@BindView(R.id.farimg)
	SimpleDraweeView farimg;
	/**
	 * Its detail bean is filled in by XunJianJiLuListActivity before it is passed here.
	 * getDetailBean() must be non-null, or onCreate throws while filling the text fields.
	 */
	private NfcPatrolHistoryB.DatasBean.IndexProcodesBean.ProjectListBean bean;
	@BindView(R.id.recyclerview)
	RecyclerView recyclerview;
	private ImageShowAdapter imageAdapter;
	/**
	 * Full image URLs in split order. The adapter displays this list and the item click handler
	 * reads it, so both see the same entries.
	 */
	private List<AddImageBean> list;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_xunjianjilu_info);
		
		ButterKnife.bind(this);
		ctx = this;
		// The extra must hold a ProjectListBean. If it is missing, bean is null and the setText
		// calls below throw.
		bean = (NfcPatrolHistoryB.DatasBean.IndexProcodesBean.ProjectListBean) getIntent().getSerializableExtra("bean");
		xiangmumingcheng.setText(bean.getDetailBean().getProCodeName());
		xunjianrenxingming.setText(bean.getNfcPatrolPerson());
		xunjianshijian.setText(bean.getNfcPatrolTime());
		shebeimingcheng.setText(bean.getDetailBean().getDeviceName());
		bianhao.setText(bean.getNfcCode());
		weizhi.setText(bean.getDetailBean().getPosition());
		zhuangtai.setText(bean.getNfcStatus());
		beizhu.setText(bean.getNfcRemark());
		nearimg.setImageURI(bean.getDomainUrl() + bean.getNfcNearImg());
		farimg.setImageURI(bean.getDomainUrl() + bean.getNfcFarImg());
		nearimg.setOnClickListener(this);
		farimg.setOnClickListener(this);
		
		// The layout manager is set before the early returns below, so the grid has one even when
		// no adapter is ever attached.
		recyclerview.setLayoutManager(new GridLayoutManager(ctx, 3));
		list = new ArrayList<>();
		String imgs = bean.getNfcDetailImg();
		// With no detail images, onCreate returns before an adapter is created, so the grid stays
		// empty and no item click can fire.
		if (TextUtils.isEmpty(imgs)) {
			return;
		}
		// Strings shorter than three characters are also treated as having no image. For example
		// "a,b" (length 3) gets past this check.
		if (imgs.length() < 3) {
			return;
		}
		if (!imgs.contains(",")) {//就一张
			String oneimg = bean.getDomainUrl() + imgs;
			list.add(new AddImageBean(oneimg, false, false));
		} else {
			// Example: "x.jpg,y.jpg" with domain D gives D+"x.jpg" and D+"y.jpg". String.split
			// drops trailing empty pieces, so "x.jpg," yields one entry.
			String[] split = imgs.split(",");
			for (int i = 0; i < split.length; i++) {
				split[i] = bean.getDomainUrl() + split[i];
				list.add(new AddImageBean(split[i], false, false));
			}
		}
		
		imageAdapter = new ImageShowAdapter(list);
		recyclerview.setAdapter(imageAdapter);
		imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Repeats the same empty and length checks as onCreate. position indexes into
				// list, so the viewer opens at the tapped image.
				String imgs = bean.getNfcDetailImg();
				if (TextUtils.isEmpty(imgs)) {
					return;
				}
				if (imgs.length() < 3) {
					return;
				}
				//点击了查看大图
				ArrayList<String> arrayList = new ArrayList<>();
				for (int i = 0; i < list.size(); i++) {
					arrayList.add(list.get(i).getUri());
				}
				startActivity(ImageDetailActivity.getMyStartIntent(ctx, arrayList, position, ImageDetailActivity.url_path));
			}
		});
	}
	
	@Override
	public void onClick(View v) {
		// Compares against the two bound photo views to choose which single URL to open.
		if (v.equals(nearimg)) {
			lookImage(new String[]{bean.getDomainUrl() + bean.getNfcNearImg()});//近景大图
		} else if (v.equals(farimg)) {
			lookImage(new String[]{bean.getDomainUrl() + bean.getNfcFarImg()});//远景大图
		}
	}
	
	/**
	 * Logs each URL, copies the array into a list and opens the viewer at index 0. An empty array
	 * returns without starting anything.
	 */
	private void lookImage(String[] url_arr) {
		
		for (int i = 0; i < url_arr.length; i++) {
			LogUtils.e(url_arr[i]);
		}
		ArrayList<String> arrayList = new ArrayList<>();
		for (String url : url_arr) {
			arrayList.add(url);
		}
		if (arrayList.size() == 0)
			return;
		startActivity(ImageDetailActivity.getMyStartIntent(ctx, arrayList, 0, ImageDetailActivity.url_path));
	}
}
