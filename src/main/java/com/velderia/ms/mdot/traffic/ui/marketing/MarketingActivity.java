/*
 * Shows one advertisement screen. onCreate builds a MarketingPresenter, gives it this activity as
 * its view and starts loading. The presenter then sends the title, body text and image URL back
 * through the MarketingContract.View callbacks, and each callback writes into one bound view. The
 * toolbar only provides an Up arrow that acts like Back.
 */
package com.velderia.ms.mdot.traffic.ui.marketing;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.ui.base.BaseActivity;
import com.squareup.picasso.Picasso;

public class MarketingActivity extends BaseActivity implements MarketingContract.View {

    @BindView(R.id.toolbar) Toolbar toolbarView;
    @BindView(R.id.ad_image) ImageView adImageView;
    @BindView(R.id.ad_title) TextView adTitleView;
    @BindView(R.id.ad_content) TextView adContentView;

    private MarketingPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketing);

        // The presenter fills the title, content and image once the screen is created.
        presenter = new MarketingPresenter();
        presenter.setView(this);
        presenter.loadData();

        // The toolbar takes the place of the action bar with its title hidden and the Up arrow
        // shown. getSupportActionBar may return null, so the settings are applied only when a bar
        // exists.
        setSupportActionBar(toolbarView);
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayShowTitleEnabled(false);
            bar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        // Up is sent to the normal back behaviour, and returning true tells the framework the
        // press was handled.
        return true;
    }

    @Override
    public void updateAdImage(String url) {
        // Picasso loads the URL off the main thread and sets the picture on adImageView when it
        // arrives.
        Picasso.with(this).load(url).into(adImageView);
    }

    @Override
    public void updateAdTitle(String text) {
        adTitleView.setText(text);
    }

    @Override
    public void updateAdContent(String content) {
        adContentView.setText(content);
    }

    @Override
    public void showLoadingError() {
        // empty
    }
}
