/*
 * Shows license HTML taken from the intent and records the user's agreement to it. On Android M
 * and later, Agree stays disabled until the page has been scrolled to within 10 pixels of the
 * bottom of the rendered content; older versions enable it at once. Agreeing stores the intent's
 * date as the modified-since value and finishes the activity, while back presses are ignored.
 */
package com.velderia.ms.mdot.traffic.ui.login;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velderia.ms.mdot.traffic.MdotApplication;
import com.velderia.ms.mdot.traffic.R;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;

import javax.inject.Inject;

public class EULAActivity extends AppCompatActivity {
    @Inject
    SharedPreferencesRepository sharedPreferencesRepository;

    @BindView(R.id.eulaWebView)
    WebView eulaWebView;

    @BindView(R.id.agreeButton)
    Button agreeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the repository is in place before the lifecycle
        // continues.
        MdotApplication.get(this).getComponent().inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eula);

        String html = getIntent().getStringExtra("html");
        String modifiedSince = getIntent().getStringExtra("date");

        eulaWebView.loadData(html, "text/html", "utf-8");
        eulaWebView.getSettings().setUseWideViewPort(true);
        // Together with the wide viewport, an initial scale of 10 percent opens the page zoomed
        // far out.
        eulaWebView.setInitialScale(10);
        agreeButton.setEnabled(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            eulaWebView.setOnScrollChangeListener((view, i, i1, i2, i3) -> {
                // Content height is multiplied by the scale to compare it with scroll offsets in
                // screen pixels; for example, 2000 at scale 1.5 gives 3000.
                int height = (int) Math.floor(eulaWebView.getContentHeight() * eulaWebView.getScale());
                // i1 is the new vertical scroll position: with a height of 3000 and a 1200-pixel
                // view, any scroll of 1790 or more enables Agree, and nothing disables it again.
                if (i1 + eulaWebView.getHeight() + 10 >= height) {
                    agreeButton.setEnabled(true);
                }
            });
        } else {
            agreeButton.setEnabled(true);
        }

        agreeButton.setOnClickListener(view -> {
            sharedPreferencesRepository.setModifiedSince(modifiedSince);
            finish();
        });
    }

    @Override
    public void setContentView(int layoutResID) {
        // Views are bound right after inflation, so the rest of onCreate can use them.
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
    }
}
