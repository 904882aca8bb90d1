/*
 * Builds the support screen's list from the current config, hiding the FAQ and guidelines rows
 * when the config has no link for them and the made-with-fun image when it is disabled. Each
 * action either opens a config link through openLink, starts the feedback form, shares the site,
 * opens the store page, or stacks the data deletion request over this screen. Views are bound in
 * onCreateView and unbound in onDestroyView.
 */
package mobi.garlavel.support;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.Calendar;

import mobi.garlavel.R;
import mobi.garlavel.config.Config;
import mobi.garlavel.config.ConfigProvider;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.main.toolbar.ToolbarState;
import mobi.garlavel.support.datadeletion.CreateDataDeletionRequestFragment;

/**
 * The support screen: the project's FAQ, guidelines, privacy policy and terms (opened in the
 * browser), the feedback form, sharing and rating the app, and the data deletion request.
 */
public class SupportFragment extends ToolbarFragment {

    /**
     * SupportActivity adds this fragment under this tag.
     */
    public static final String TAG = "SupportFragment";

    Toolbar mToolbar;
    TextView mCopyrightText;
    View supportButtonFaq;
    View supportButtonGuidelines;
    View viewGuidelinesSeparator;
    View mSupportButtonPrivacy;
    View mSupportButtonPrivacySeparator;
    View ivMadeWithFun;
    View btnRequestPrivacyDeletion;
    View viewRequestPrivacyDivider;
    View rateButton;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_support, container, false);
        // The unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Config config = ConfigProvider.getCurrentConfig();
        setVisible(config.getFaq() != null, supportButtonFaq);
        // The guidelines separator hides together with its row, so no stray divider is left.
        setVisible(config.getGuidelines() != null, supportButtonGuidelines, viewGuidelinesSeparator);
        setVisible(config.isMadeWithFunEnabled(), ivMadeWithFun);
        mCopyrightText.setText(getString(R.string.support_copyright, Calendar.getInstance().get(Calendar.YEAR), config.getSite()));
    }

    /**
     * Applies one visibility to every view passed in.
     */
    private static void setVisible(boolean visible, View... views) {
        for (View view : views) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    @Override
    public mobi.garlavel.main.toolbar.ToolbarDecoration.Builder getDefaultToolbarDecoration() {
        return super.getDefaultToolbarDecoration()
                .state(ToolbarState.BACK)
                .title(getString(R.string.support_title))
                .showTitle(true);
    }

    @Override
    protected Toolbar getFragmentToolbar() {
        return mToolbar;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super leaves the fields unusable once the view is gone.
        unbinder.unbind();
    }

    void onClickFAQ() {
        // Config links are read on each tap; openLink ignores a missing one.
        openLink(ConfigProvider.getCurrentConfig().getFaq());
    }

    void onClickGuidelines() {
        openLink(ConfigProvider.getCurrentConfig().getGuidelines());
    }

    void onClickPrivacy() {
        openLink(ConfigProvider.getCurrentConfig().getInappPrivacy());
    }

    void onClickTerms() {
        openLink(ConfigProvider.getCurrentConfig().getTos());
    }

    void onClickFeedback() {
        startActivity(new Intent(requireContext(), FeedbackActivity.class));
    }

    void onShareClick() {
        Intent share = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.support_share_text, "https://" + ConfigProvider.getCurrentConfig().getSite()));
        startActivity(Intent.createChooser(share, getString(R.string.support_share)));
    }

    void onRateClick() {
        // Opens the app's store page by package name; with no store app, openLink swallows the
        // failure and nothing happens.
        openLink("market://details?id=" + requireContext().getPackageName());
    }

    /** The data deletion request opens over this screen. */
    void onRequestDeletionClick() {
        // The request goes into the same container as this screen and onto the back stack, so the
        // back key removes it and shows this screen again.
        requireActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment, CreateDataDeletionRequestFragment.instance(), CreateDataDeletionRequestFragment.TAG)
                .addToBackStack(CreateDataDeletionRequestFragment.TAG)
                .commit();
    }

    private void openLink(@Nullable String url) {
        // A missing link does nothing.
        if (url == null) {
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // No app on the device opens the link.
        }
    }
}
