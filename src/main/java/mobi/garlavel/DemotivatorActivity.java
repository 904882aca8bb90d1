/*
 * Shows a swipeable gallery of pictures for one of three gallery types, with controls for voting,
 * sharing, saving to storage, zooming and abuse reports, plus an ad banner. Data arrives
 * asynchronously: onCreate subscribes to the Presenter, then either restores a gallery from the
 * static cache or sends a load request, and the replies come back through handleMessage, keyed by
 * the message's what code. Each page change runs updateUIForCurrentItem, which syncs the vote
 * buttons, the count and the top panel with the like and dislike id sets kept in Const. onPause
 * writes the adapter's gallery and page position back to the cache, so a later instance resumes
 * where this one stopped.
 */
package mobi.garlavel;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.adwhirl.AdWhirlLayout;
import com.adwhirl.AdWhirlManager;
import com.adwhirl.AdWhirlTargeting;
import com.zendevia.asyncmvp.core.PreferencesManager;
import com.zendevia.asyncmvp.core.Presenter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import mobi.garlavel.ad.AdWhirlCustomEvents;
import mobi.garlavel.model.Const;
import mobi.garlavel.model.GalleryAdapter;
import mobi.garlavel.model.GarlaVelGallery;
import mobi.garlavel.model.value.GarlaVel;
import mobi.garlavel.view.GalleryViewPager;

/**
 * Activity with viewpager functionality which shows demotivator
 */
public class DemotivatorActivity extends FragmentActivity implements Handler.Callback, View.OnClickListener,
        ViewPager.OnPageChangeListener {

    private static final String TAG = DemotivatorActivity.class.getSimpleName();
    private static final boolean DEBUG = false;

    /**
     * Passed to showDialog from the abuse button and matched in onCreateDialog.
     */
    private static final int DIALOG_ID_ABUSE = 0;

    /**
     * Keyed by gallery type and static, so it outlives single activity instances; the synchronized
     * wrapper guards access from more than one thread.
     */
    private static Map<Integer, GarlaVelGallery> galleries = Collections.synchronizedMap(new HashMap<Integer, GarlaVelGallery>());

    private GalleryViewPager galleryPager;
    private GalleryAdapter galleryAdapter;
    private ProgressBar progressBar;

    private View mShareTopBackgroundView;
    private View mVoteLikeView;
    private TextView mVoteCountView;

    private View mVoteDislikeView;
    private View bottomPanelView;
    /**
     * Holds 10, 11 or 12, and selects both the load request and the meaning of replies in
     * rightGallery.
     */
    private int galleryType;

    /**
     * Used only to post the delayed auto-advance after a dislike reply.
     */
    private Handler handler;

    private AdWhirlLayout adWhirlLayout;
    private RelativeLayout bannerPanel;
    /**
     * These hold pixel sizes: 320 and 60 multiplied by the display density.
     */
    private int mWidthInDip;
    private int mHeightInDip;

    /**
     * After removal, the next onCreate for this type finds no entry and sends a fresh load request
     * instead of restoring.
     */
    public static void clearGalleryCache(int type) {
        galleries.remove(type);
    }

    public static void clearGalleriesCache() {
        galleries.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demotivator);

        // Falls back to type 10 when the intent carries no type extra.
        galleryType = getIntent().getIntExtra(Const.INTENT_EXTRA_DEMOTIVATOR_VIEW_TYPE, 10);

        galleryAdapter = new GalleryAdapter(getSupportFragmentManager(), galleryType);
        
        galleryPager = (GalleryViewPager) findViewById(R.id.view_pager);
        galleryPager.setAdapter(galleryAdapter);
        galleryPager.setOnPageChangeListener(this);

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        mShareTopBackgroundView = findViewById(R.id.share_top_background);
        bottomPanelView = findViewById(R.id.bottom_panel);
        // The preference key depends on the gallery type, so each type remembers its own panel
        // state; it defaults to shown.
        boolean bottomPanelShow = PreferencesManager.getInst().get(Const.prefBottomPanelMap.get(galleryType), true);
        bottomPanelView.setVisibility(bottomPanelShow ? View.VISIBLE : View.GONE);

        mVoteLikeView = findViewById(R.id.vote_like);
        mVoteCountView = (TextView) findViewById(R.id.vote_num);
        mVoteDislikeView = findViewById(R.id.vote_dislike);

        TextView shareTextView = (TextView) findViewById(R.id.share_top_text);
        Typeface shareTypeface = Typeface.createFromAsset(getAssets(), "fonts/trebucbd.ttf");
        mVoteCountView.setTypeface(shareTypeface);
        shareTextView.setTypeface(shareTypeface);

        handler = new Handler(this);

        // Types 10 and 11 hide the dislike button and then fall through to the break; only type 12
        // keeps it.
        switch (galleryType) {
            case 10:
            case 11:
                mVoteDislikeView.setVisibility(View.GONE);
            case 12:
                break;
        }

        Presenter presenter = Presenter.getInst();
        presenter.subscribe(this);

        // A cached gallery skips the network request entirely.
        GarlaVelGallery garlavelGallery = galleries.get(galleryType);

        // Request codes 401, 402 and 403 pair with types 10, 11 and 12; rightGallery checks
        // replies against the same pairing.
        if(garlavelGallery == null) {
            switch (galleryType) {
                case 10:
                    presenter.sendInboxMessage(401);
                    break;
                case 11:
                    presenter.sendInboxMessage(402);
                    break;
                case 12:
                    presenter.sendInboxMessage(403);
                    break;
            }
        } else {
            // Restores both the items and the page the user last viewed.
            galleryAdapter.appendToGallery(garlavelGallery.getIfunnies());
            galleryLoaded(garlavelGallery.getPosition());
        }

        // For example, a density of 1.5 gives a 480 by 90 pixel banner.
        final float scale = getResources().getDisplayMetrics().density;
        mWidthInDip = (int) (320 * scale);
        mHeightInDip = (int) (60 * scale);

        // 1000 * 60 * 5 is 300000 ms, five minutes.
        AdWhirlManager.setConfigExpireTimeout( 1000 * 60 * 5 );
        AdWhirlTargeting.setAge(23);
        AdWhirlTargeting.setGender(AdWhirlTargeting.Gender.MALE);
        AdWhirlTargeting.setKeywords("entertainment");
        AdWhirlTargeting.setTestMode(false);
        
        adWhirlLayout = new AdWhirlLayout(this, getResources().getString(R.string.adwhirl));
        adWhirlLayout.setMaxWidth(mWidthInDip);
        adWhirlLayout.setMaxHeight(mHeightInDip);
        adWhirlLayout.setAdWhirlInterface(new AdWhirlCustomEvents(adWhirlLayout));
        bannerPanel = (RelativeLayout) findViewById(R.id.banner_panel);

        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(mWidthInDip, mHeightInDip);
        bannerPanel.addView(adWhirlLayout, layoutParams);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with GarlaVelApplication.onStop in onStop.
        GarlaVelApplication.onStart();
    }

    @Override
    protected void onPause() {
        
        // A null result is still put into the map; get then returns null, so the next onCreate
        // requests the gallery again.
        GarlaVelGallery gallery = galleryAdapter.extractGallery();
        if (gallery != null) {
            gallery.setPosition(galleryPager.getCurrentItem());
        }
        galleries.put(galleryType, gallery);

        Const.writeIds(getApplicationContext());
        
        super.onPause();
    }

    @Override
    protected void onStop() {
        GarlaVelApplication.onStop();
        super.onStop();
    }


    @Override
    protected void onDestroy() {
        // Pairs with the subscribe call in onCreate.
        Presenter.getInst().unsubscribe(this);

        super.onDestroy();
    }

    /**
     * Notify view about received gallery to exclude progress bar and show received gallery
     * 
     * @param position point to which to switch the gallery
     */
    private void galleryLoaded(int position) {
        progressBar.setVisibility(View.GONE);
        galleryPager.setVisibility(View.VISIBLE);

        // Setting the pager to the page it already shows does not fire onPageSelected, so for
        // position 0 the UI update is called directly.
        if (position == 0) {
            onPageSelected(position);
        } else {
            galleryPager.setCurrentItem(position, false);
        }

        // Control buttons are enabled only once there is a gallery to act on.
        changeEnableOfControlButton(true);
    }

    /**
     * Set enabled status of control buttons on panel
     * 
     * @param enabled enabled or disabled status to set
     */
    private void changeEnableOfControlButton(boolean enabled) {
        findViewById(R.id.next).setEnabled(enabled);
        findViewById(R.id.previous).setEnabled(enabled);
        findViewById(R.id.abuse).setEnabled(enabled);
        findViewById(R.id.save).setEnabled(enabled);
        findViewById(R.id.share).setEnabled(enabled);
        findViewById(R.id.zoom_in).setEnabled(enabled);
        findViewById(R.id.zoom_out).setEnabled(enabled);
        findViewById(R.id.vote_like).setEnabled(enabled);
        findViewById(R.id.vote_num).setEnabled(enabled);
        findViewById(R.id.vote_dislike).setEnabled(enabled);
        findViewById(R.id.share_top_background).setEnabled(enabled);
    }

    private GarlaVel getCurrentGarlaVel() {
        // May return null, for example before any items are loaded; most callers check for it.
        return galleryAdapter.getGarlaVel(galleryPager.getCurrentItem());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Liking first clears an existing dislike from the view and from Const, so at most one
            // of the two stays selected; vote then toggles the like.
            case R.id.vote_like:
            case R.id.vote_num: {
                GarlaVel garlavel = getCurrentGarlaVel();
                if (garlavel != null) {
                    long garlavelId = Long.parseLong(garlavel.getImg_id());

                    if (mVoteDislikeView.isSelected()) {
                        mVoteDislikeView.setSelected(false);
                        Const.removeDislikeId(garlavelId);
                    }

                    vote(701, mVoteLikeView);
                }
            }
                break;

            // Mirror of the like case: an existing like is cleared before the dislike toggles.
            case R.id.vote_dislike: {
                GarlaVel garlavel = getCurrentGarlaVel();
                if (garlavel != null) {
                    long garlavelId = Long.parseLong(garlavel.getImg_id());

                    if (mVoteLikeView.isSelected()) {
                        mVoteLikeView.setSelected(false);
                        Const.removeLikeId(garlavelId);
                    }

                    vote(801, mVoteDislikeView);
                }
            }
                break;

            case R.id.share_top_background:
            case R.id.share: {
                GarlaVel garlavel = getCurrentGarlaVel();
                if (garlavel != null) {
                    // The teaser goes as the subject and the link as the body text, sent through
                    // the system chooser.
                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(android.content.Intent.EXTRA_SUBJECT, garlavel.getImg_teaser());
                    intent.putExtra(android.content.Intent.EXTRA_TEXT, garlavel.getImg_link());

                    startActivity(Intent.createChooser(intent, getString(R.string.send_to)));
                }
            }
                break;

            case R.id.previous:
                // ViewPager clamps the index, so pressing previous on the first page leaves it in
                // place.
                galleryPager.setCurrentItem(galleryPager.getCurrentItem() - 1);
                break;

            case R.id.save:

                try {
                    String storageState = Environment.getExternalStorageState();
                    if (storageState.equals(Environment.MEDIA_MOUNTED)) {
                        // Determine the root of the external storage
                        File pathFolder = new File(Environment.getExternalStorageDirectory() + File.separator + "Pictures"
                                + File.separator + "garlaVel" + File.separator);
                        pathFolder.mkdirs();

                        GarlaVel garlavel = getCurrentGarlaVel();
                        long garlavelId = Long.parseLong(garlavel.getImg_id());
                        Bitmap b = garlavel.img;

                        // The file is named after the item id, for example 12345.png; saving the
                        // same item again truncates and rewrites that file.
                        File file = new File(pathFolder.getAbsolutePath() + File.separator + garlavelId + ".png");
                        file.createNewFile();
                        FileOutputStream fo = new FileOutputStream(file);
                        try {
                            // PNG is lossless, so the quality value 100 has no effect on the
                            // output.
                            b.compress(Bitmap.CompressFormat.PNG, 100, fo);
                        } finally {
                            fo.close();
                        }

                        Toast.makeText(this, R.string.picture_save, Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(this, R.string.unsuccess_save_sd, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(this, R.string.unsuccess_save_sd, Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.abuse: {
                GarlaVel garlavel = getCurrentGarlaVel();

                if (garlavel != null) {
                    long garlavelId = Long.parseLong(garlavel.getImg_id());
                    // Ids already reported get a repeat notice instead of the confirmation dialog.
                    if (Const.ABUSE_IDS.contains(garlavelId)) {
                        Toast.makeText(this, R.string.abuse_notification_repeat, Toast.LENGTH_SHORT).show();
                    } else {
                        showDialog(DIALOG_ID_ABUSE);
                    }
                }
            }
                break;

            case R.id.zoom_in:
                // true zooms in and false zooms out the page at the current index.
                galleryAdapter.zoomImageAtPosition(galleryPager.getCurrentItem(), true);
                break;

            case R.id.zoom_out:
                galleryAdapter.zoomImageAtPosition(galleryPager.getCurrentItem(), false);
                break;

            case R.id.next:
                galleryPager.setCurrentItem(galleryPager.getCurrentItem() + 1);
                break;
        }
    }

    /**
     * Send "like" or "dislike" for current garlaVel
     * 
     * @param action 701 for like or 801 for dislike
     * @param voteView view which represent like or dislike
     */
    private void vote(int action, View voteView) {
        GarlaVel garlavel = getCurrentGarlaVel();
        if (garlavel != null) {
            // Toggles the pressed button; for example, tapping an unselected like selects it and
            // sends 0 as the third argument, and tapping it again sends 1.
            boolean isSelected = !voteView.isSelected();
            voteView.setSelected(isSelected);
            // The top panel is shown only when a like ends up selected; any dislike, or removing a
            // like, hides it.
            animateTopPanel(action == 701 ? isSelected : false);

            String garlavelId = garlavel.getImg_id();
            // The new count comes back as 702 or 802 in handleMessage.
            Presenter.getInst().sendInboxMessage(action, 0, isSelected ? 0 : 1, garlavelId);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 403:
                // arg2 carries the request code that started the load; batches for another gallery
                // type return false.
                int protocol = msg.arg2;
                if (rightGallery(protocol)) {
                    GarlaVel[] ifunnies = (GarlaVel[]) msg.obj;

                    // Only the first batch reveals the pager and selects page 0; later batches
                    // just append.
                    boolean showFirst = galleryAdapter.getCount() == 0;
                    galleryAdapter.appendToGallery(ifunnies);
                    if (showFirst) {
                        galleryLoaded(0);
                    }
                    return true;
                }

                return false;

            case 702:
                // Reply to a like request, with the new count as an Integer in obj.
                int votesLikeCount = (Integer) msg.obj;
                changeVoteInfo(votesLikeCount);
                return true;

            case 802:
                int votesDislikeCount = (Integer) msg.obj;
                changeVoteInfo(votesDislikeCount);

                // When the dislike is still selected, the pager moves to the next item after 500
                // ms.
                if (mVoteDislikeView.isSelected()) {
                    final int currPos = galleryPager.getCurrentItem();
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            // currPos guards the delay: if the user changed page meanwhile, no
                            // jump happens.
                            if (currPos == galleryPager.getCurrentItem()) {
                                galleryPager.setCurrentItem(currPos + 1, true);
                            }
                        }
                    }, 500);
                }

                return true;

            case 602:
                // Confirms the abuse report sent from the dialog.
                Toast.makeText(this, R.string.abuse_notification, Toast.LENGTH_SHORT).show();
                return true;

            case 201:
                // Code 201 toggles the bottom panel.
                toggleBottomPanel();
                return true;

            case 1002:
                // Image load result: the bitmap is in obj, and the target position and id are in
                // the bundle, so the adapter can place it at the right page.
                Bitmap bitmap = (Bitmap) msg.obj;
                Bundle data = msg.getData();
                int position = data.getInt(Const.PROTOCOL_GET_IMAGE_BY_URL_DATA_POSITION);
                long id = data.getLong(Const.PROTOCOL_GET_IMAGE_BY_URL_DATA_GARLAVEL_ID);

                galleryAdapter.setImageAtPosition(position, id, bitmap);

                return true;
        }

        // Codes not matched above return false.
        return false;
    }

    /**
     * Check that given protocol is for current gallery type
     * 
     * @param type protocol of gallery to check
     * @return true if given protocol matches current gallery type or false otherwise
     */
    private boolean rightGallery(int type) {
        // Same pairing as the requests in onCreate; any other code gives false.
        switch (type) {
            case 401:
                return galleryType == 10;
            case 402:
                return galleryType == 11;
            case 403:
                return galleryType == 12;
        }

        return false;
    }

    /**
     * Change info about votes for current item
     * 
     * @param votesCount vote count to set
     */
    private void changeVoteInfo(int votesCount) {
        GarlaVel garlavel = getCurrentGarlaVel();
        if (garlavel != null) {
            // Storing the count in the item keeps it when the user pages away and back;
            // votes_changed_once lets type 12 show the real number.
            garlavel.setVotes_count(votesCount);
            garlavel.votes_changed_once = true;
            mVoteCountView.setText(Integer.toString(votesCount));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        // The adapter is told first, so updateUIForCurrentItem reads the newly selected item.
        galleryAdapter.switchPosition(position);
        updateUIForCurrentItem();
    }

    /**
     * Change UI information for current garlaVel
     */
    private void updateUIForCurrentItem() {
        GarlaVel garlavel = getCurrentGarlaVel();
        if(garlavel != null) {
            long garlavelId = Long.parseLong(garlavel.getImg_id());
            boolean isLike = Const.LIKE_IDS.contains(garlavelId);
            boolean isDisLike = Const.DISLIKE_IDS.contains(garlavelId);

            switch (galleryType) {
                case 12:
                    // Type 12 shows a default text instead of the count until the item has been
                    // liked, disliked or has received a count reply.
                    if (isLike || isDisLike || garlavel.votes_changed_once) {
                        mVoteCountView.setText(Integer.toString(garlavel.getVotes_count()));
                    } else {
                        mVoteCountView.setText(getString(R.string.vote_num_default));
                    }
                    break;
                default:
                    mVoteCountView.setText(Integer.toString(garlavel.getVotes_count()));
            }

            // The button states are rebuilt from the stored id sets on every page change, and the
            // top panel follows the like state.
            mVoteLikeView.setSelected(isLike);
            mVoteDislikeView.setSelected(isDisLike);
            if (isLike) {
                if (mShareTopBackgroundView.getVisibility() == View.GONE) {
                    animateTopPanel(true);
                }
            } else {
                if (mShareTopBackgroundView.getVisibility() != View.GONE) {
                    animateTopPanel(false);
                }
            }
        }
    }


    /**
     * Show or hide top panel
     * 
     * @param isShow does top panel should be shown
     */
    private void animateTopPanel(boolean isShow) {
        // Sets the visibility directly, with no animation.
        mShareTopBackgroundView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Show or hide bottom panel
     */
    private void toggleBottomPanel() {
        // isShow is true when the panel is hidden now, so each call flips it; the new state is
        // saved under the type's preference key and restored by the next onCreate.
        boolean isShow = bottomPanelView.getVisibility() == View.GONE;
        bottomPanelView.setVisibility(isShow ? View.VISIBLE : View.GONE);

        int animResId = isShow ? R.anim.down_slide_in : R.anim.down_slide_out;
        bottomPanelView.startAnimation(AnimationUtils.loadAnimation(this, animResId));

        PreferencesManager.getInst().put(Const.prefBottomPanelMap.get(galleryType), isShow);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        switch (id) {
            // The abuse dialog uses one listener for both buttons, which tells them apart by the
            // which code.
            case DIALOG_ID_ABUSE:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.dialog_title_abuse).setMessage(R.string.dialog_message_abuse)
                .setPositiveButton(R.string.dialog_ok_abuse, abuseDialogListener)
                .setNegativeButton(R.string.dialog_cancel_abuse, abuseDialogListener);

                dialog = builder.create();
                break;

            default:
                dialog = super.onCreateDialog(id);
                break;
        }
        return dialog;
    }

    private android.content.DialogInterface.OnClickListener abuseDialogListener = new android.content.DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;

                case DialogInterface.BUTTON_POSITIVE:
                    // Sends report code 601 with the current item's id; the reply arrives as 602.
                    // Either AlertDialog button dismisses the dialog after its listener runs.
                    Presenter.getInst().sendInboxMessage(601, getCurrentGarlaVel().getImg_id());
                    break;
            }
        }
    };

}
