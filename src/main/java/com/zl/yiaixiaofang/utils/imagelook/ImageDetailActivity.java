/*
 * Takes a list of paths, a start index and a path type from the intent that getMyStartIntent
 * builds. It shows one SimpleDraweeView page per path in a ViewPager, with a 1-based index label.
 * Each page's view is created when the pager needs it and removed when the pager drops it. The
 * type decides whether a path is parsed as a URI or wrapped as a file.
 */
package com.zl.yiaixiaofang.utils.imagelook;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Full-screen image viewer: swipes through the given image urls (url_path) or local file paths,
 * starting at the given index. A tap on an image closes it.
 */
public class ImageDetailActivity extends BaseActivity {
    /**
     * These are the values of the type extra, and url_path is also the default when the extra is
     * missing.
     */
    public static final int url_path = 1;
    public static final int file_path = 2;

    public static Intent getMyStartIntent(Context context, ArrayList<String> images, int position, int type) {
        Intent intent = new Intent(context, ImageDetailActivity.class);
        intent.putStringArrayListExtra("images", images);
        intent.putExtra("position", position);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_detail);
        final ArrayList<String> images = getIntent().getStringArrayListExtra("images");
        // Any value other than url_path, file_path included, makes the paths load as local files.
        final int type = getIntent().getIntExtra("type", url_path);
        final TextView index = findViewById(R.id.tv_index);
        ViewPager pager = findViewById(R.id.viewpager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the view itself, so a page object and its view are the
                // same thing.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                SimpleDraweeView image = new SimpleDraweeView(container.getContext());
                String path = images.get(position);
                // File paths are wrapped as file URIs, while url_path values are parsed exactly as
                // given.
                image.setImageURI(type == url_path ? Uri.parse(path) : Uri.fromFile(new File(path)));
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions start at 0, so the third of five images shows 3/5.
                index.setText((position + 1) + "/" + images.size());
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        pager.setCurrentItem(position);
        // A start index of 0 is already the current page and fires no page-change callback, so the
        // label is set here.
        index.setText((position + 1) + "/" + images.size());
    }
}
