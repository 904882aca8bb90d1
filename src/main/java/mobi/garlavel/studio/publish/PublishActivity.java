/*
 * Base screen for publishing content. onCreate inflates the shared layout and the subclass's
 * content, binds the views, attaches the editors and presenters, then fills tags, schedule and
 * description from draft slot 0 after a recreation, or from the scheduled post being edited.
 * publish checks the schedule time and the description length, then hands the tags, time and
 * description to the subclass's sendPublishRequest with the shared publishCallback.
 * startPublishService turns a returned task into a PublishService start and opens the gallery on
 * the new publication. onDestroy writes the current fields back to draft slot 0 before detaching
 * everything.
 */
package mobi.garlavel.studio.publish;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import dagger.Lazy;

import java.util.concurrent.TimeUnit;

import mobi.garlavel.R;
import mobi.garlavel.app.AuthIntents;
import mobi.garlavel.app.BaseActivity;
import mobi.garlavel.app.ab.ABExperimentsHelper;
import mobi.garlavel.fragment.BaseDialogFragment;
import mobi.garlavel.fragment.ProgressDialogFragment;
import mobi.garlavel.gallery.MonoGalleryIntentInfo;
import mobi.garlavel.gallery.items.ActivityResultManager;
import mobi.garlavel.profile.schedule.ScheduleContentInfo;
import mobi.garlavel.rest.content.TaskInfo;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.social.auth.email.verification.EmailVerificationController;
import mobi.garlavel.social.auth.email.verification.popup.VerificationPopupPresenter;
import mobi.garlavel.studio.publish.editors.CaptionEditor;
import mobi.garlavel.studio.publish.editors.TagsEditor;
import mobi.garlavel.studio.publish.editors.VisibilityController;
import mobi.garlavel.studio.publish.storage.DraftStorage;
import mobi.garlavel.studio.publish.time.PublishAtConverter;
import mobi.garlavel.view.progress.DelayedProgressBar;
import common.android.base.feedback.toast.MessageToaster;

public abstract class PublishActivity extends BaseActivity {
	/**
	 * Dialog that closes itself when cancelled and does nothing when shown.
	 */
	public static class DismissDialogFragment extends BaseDialogFragment {
		@Override
		public void onCancel() {
			dismiss();
		}

		@Override
		public void onDialogShown() {
		}
	}

	/**
	 * Being static, it holds no screen of its own. The screen type appears as its second type
	 * argument.
	 */
	protected static final GarlaVelRestCallback<TaskInfo, PublishActivity> publishCallback = new PublishTaskCallback();

	ABExperimentsHelper abExperiments;

	kit.app.controllers.presenter.ViewPresenter contentPresenter;

	EmailVerificationController contentTypeHelper;

	CaptionEditor captionEditor;

	protected Lazy<VerificationPopupPresenter> pendingStore;

	/**
	 * Supplies and registers the publication id that startPublishService passes to PublishService
	 * and to the gallery.
	 */
	PublicationIdGenerator clock;

    SubscribersOnlyController subsOnlyState;

    ActivityResultManager activityResultHandler;

    TagsEditor tagsEditor;

    kit.app.controllers.presenter.ViewPresenter settingsPresenter;

    mobi.garlavel.studio.publish.settings.ScheduleController scheduleController;

    protected DraftStorage draftStorage;

    VisibilityController visibilityController;

	@BindView(R.id.progressView)
	protected DelayedProgressBar progressBar;

	@BindView(R.id.subscribersOnlySection)
	protected LinearLayout mSubscribersOnlyLayout;

	@BindView(R.id.subscribersOnlySwitch)
	protected SwitchCompat mSubsOnlySwitch;

    protected ScheduleContentInfo scheduleInfo;
    private Unbinder unbinder;

    /**
     * Finishing after starting the gallery removes the publish form from the back stack.
     */
    protected void openPublishedGallery(long publishId, boolean scheduled) {
        startActivity(AuthIntents.getMonoGalleryIntent(this, new MonoGalleryIntentInfo(null, null, null, 2, publishId, scheduled)));
        // The caller sees the publish as completed.
        setResult(RESULT_OK);
        finish();
    }

	protected final void refreshOptionsMenu() {
		invalidateOptionsMenu();
	}

	/** Whether the screen's request of this tag is running. */
	protected boolean hasTask(String tag) {
		return co.milavia.bricks.nets.tasks.RequestTask.isRunning(this, tag);
	}

	/** Whether the screen is in the foreground (resumed). */
	protected boolean isInForeground() {
		return getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED);
	}

	/** The screen's player may, or may no longer, play (another player took over); a screen with sound follows it. */
	public void setSoundEnabled(boolean soundEnabled) {
	}

	/**
	 * Subclasses can return more keys. showPublishProgress passes all of them to the progress
	 * dialog.
	 */
	protected String[] getPublishTaskKeys() {
		return new String[]{"task.publish"};
	}

	protected void hideProgressDialog() {
		FragmentManager supportFragmentManager = getSupportFragmentManager();
		final DialogFragment dialogFragment = (DialogFragment) supportFragmentManager.findFragmentByTag("dialog.progress");
		if (dialogFragment != null) {
			// Allowing state loss avoids an exception when the dialog is dismissed after the
			// activity has saved its state.
			dialogFragment.dismissAllowingStateLoss();
			// Runs the removal at once. Otherwise a following showProgressDialog would still find
			// the old fragment under "dialog.progress" and show nothing.
			supportFragmentManager.executePendingTransactions();
		}
	}

	protected boolean isSubscribersOnly() { return subsOnlyState.isEnabled(); }

	protected void onPublishError() {
        hideProgressDialog();
	}

	protected void showPublishProgress() {
		showProgressDialog(getPublishTaskKeys());
	}

	protected void selectMemeType() {
		this.contentTypeHelper.checkVerification("meme");
	}

	public void publish() {
	    // Null means publish now. Otherwise the value is in seconds and is converted for the
	    // validator, for example 90 s becomes 90,000 ms, which is compared with
	    // PublishAtConverter's reference time.
	    Long publishAtSeconds = this.scheduleController.getPublishAtSec();
        if (!PublishTimeValidator.isValid(publishAtSeconds == null ? null : TimeUnit.SECONDS.toMillis(publishAtSeconds), PublishAtConverter.getReferenceTime())) {
            MessageToaster.validation().show(this, R.string.publish_scheduled_post_too_early);
            return;
        }
        String description = this.scheduleController.getDescription().getValue();
        // An empty or null description skips the length check and is sent as is.
        if (!TextUtils.isEmpty(description) && !mobi.garlavel.studio.publish.description.utils.DescriptionUtils.isValidLength(description))
        {
            MessageToaster.validation().show(this, R.string.studio_publish_description_lenght_error);
            return;
        }
        // Stops double submission: a second call while a task under "task.publish" is running
        // sends nothing.
        if (!isTaskRunning("task.publish")) {
            sendPublishRequest("task.publish",
                    tagsEditor.getTagsArray(),
                    publishAtSeconds,
                    description,
                    publishCallback);
        }
	}

	protected void showProgressDialog(String... taskKeys) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        DialogFragment progressDialog = (DialogFragment) supportFragmentManager.findFragmentByTag("dialog.progress");
        // Only one progress dialog exists at a time. A call while one is showing does nothing, and
        // its task keys are ignored.
        if (progressDialog == null) {
            ProgressDialogFragment.newInstance(getProgressDialogStyle(), taskKeys).show(getSupportFragmentManager(), "dialog.progress");
            supportFragmentManager.executePendingTransactions();
        }
	}

	protected abstract void sendPublishRequest(String taskKey, String[] pushIds, Long publishAtDateSec, String description, GarlaVelRestCallback<TaskInfo, PublishActivity> callback);

	protected void setDescription(String description) {
        // The description is normalized before it is stored, so publish reads the normalized text.
        String formattedDescription = mobi.garlavel.studio.publish.description.utils.DescriptionUtils.normalize(description);
        scheduleController.setDescription(formattedDescription);
	}

    protected abstract void inflateContent(ViewGroup container, LayoutInflater inflater);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.publish);
        // Content is inflated into publishFrame before ButterKnife.bind so that bindings for views
        // inside the subclass content can find them.
        inflateContent((ViewGroup) findViewById(R.id.publishFrame), LayoutInflater.from(this));
        unbinder = ButterKnife.bind(this);
        View root = findViewById(R.id.coordinator);

        // Only visibilityController and contentPresenter get this bundle, with the save flag and,
        // when editing a scheduled post, its content id. The other parts get Bundle.EMPTY.
        Bundle savedInstanceRootSate = new Bundle();
        savedInstanceRootSate.putBoolean("SAVE_KEY", shouldSaveState());
        // scheduleInfo stays null unless a scheduled post is being edited. Subclasses branch on it
        // to choose their source.
        if (getIntent().hasExtra("INTENT_UPDATE_SCHEDULE")) {
            scheduleInfo = getIntent().getParcelableExtra("INTENT_UPDATE_SCHEDULE");
        }
        boolean schedulePost = scheduleInfo != null;
        if (schedulePost) {
            savedInstanceRootSate.putString("CONTENT_ID_KEY", scheduleInfo.getContentId());
        }
        visibilityController.attach(root, savedInstanceRootSate);
        captionEditor.attach(root, Bundle.EMPTY);
        tagsEditor.attach(root, Bundle.EMPTY);
        contentPresenter.attach(root, savedInstanceRootSate);
        settingsPresenter.attach(root, Bundle.EMPTY);
        contentTypeHelper.attach(root, Bundle.EMPTY);

        // After a recreation the draft saved in onDestroy wins over the intent's schedule info. On
        // a fresh launch the scheduled post's tags, dates, description and visibility are used.
        if (savedInstanceState != null) {
            mobi.garlavel.studio.publish.model.PublishDraft savedState = (mobi.garlavel.studio.publish.model.PublishDraft) draftStorage.load(0).get();
            if (savedState != null) {
                tagsEditor.setTags(savedState.getTags());
                scheduleController.setScheduleDates(new mobi.garlavel.studio.publish.model.ScheduleDates(savedState.getPublishAtSec(), savedState.getBanUntilSec()));
                scheduleController.setDescription(savedState.getDescription());
            }
        } else if (schedulePost){
            tagsEditor.setTags(scheduleInfo.getTags());
            scheduleController.setScheduleDates(new mobi.garlavel.studio.publish.model.ScheduleDates(scheduleInfo.getPublishAtSec(), scheduleInfo
                    .getBanUntilDateSec()));
            scheduleController.setDescription(scheduleInfo.getDescription());

            // Only the visibility value "subscribers" turns subscribers-only on. Any other value,
            // including null, turns it off.
            boolean forSubscribersOnly = TextUtils.equals("subscribers", scheduleInfo.getVisibility());
            subsOnlyState.setEnabled(forSubscribersOnly);
        }

        // The switch section is shown as the current studio shows its own
        // (StudioPublishSubscribersOnlyPresenter): always.
        {
            mSubscribersOnlyLayout.setVisibility(View.VISIBLE);
            // The checked state is set before the listener is attached, so this initial setChecked
            // does not reach subsOnlyState.onToggled.
            mSubsOnlySwitch.setChecked(subsOnlyState.isEnabled());
            mSubsOnlySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                subsOnlyState.setEnabled(isChecked);
                // Called after the state changes, so onToggled sees the new value.
                subsOnlyState.onToggled(this);
            });
        }
	}

	/**
	 * Subclasses that return true put true under "SAVE_KEY" in the bundle given to the visibility
	 * and content parts.
	 */
	protected boolean shouldSaveState() { return false; }

	@Override
    protected void onDestroy() {
	    // Written on every destroy, finishing or not, to slot 0. onCreate reads it back only when
	    // there is a saved instance state.
	    mobi.garlavel.studio.publish.model.PublishDraft state = new mobi.garlavel.studio.publish.model.PublishDraft(
                tagsEditor.getTags(),
                scheduleController.getPublishAtSec(),
                scheduleController.getBanUntilSec(),
                scheduleController.getDescription().getValue());
        draftStorage.save(state, 0);

        settingsPresenter.detach();
        contentPresenter.detach();
        tagsEditor.detach();
        visibilityController.detach();
        captionEditor.detach();
        contentTypeHelper.detach();
        // Runs after the parts detach and before super.onDestroy. A second unbind would throw.
        unbinder.unbind();
        super.onDestroy();
    }

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		switch (item.getItemId()) {
		// The toolbar's up button behaves like back.
		case android.R.id.home:
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Does nothing here. Screens with a save action override it.
	 */
	public void saveDraft() {
		// do nothing
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		handleActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void handleActivityResult(int requestCode, int resultCode, Intent data) {
		// Request 376 with RESULT_OK runs publish again. Any other request code goes to
		// activityResultHandler, and the superclass handler runs in every case.
		if (requestCode != 376) {
			activityResultHandler.onActivityResult(requestCode, resultCode, data);
		} else if (resultCode == RESULT_OK) {
			publish();
		}
		super.handleActivityResult(requestCode, resultCode, data);
	}

	protected void startPublishService(TaskInfo taskInfo) {
	    // A missing task or task id shows the publish error toast (plural form for 1) and closes
	    // the progress dialog instead of starting the service.
	    boolean validTaskInfo = taskInfo != null && taskInfo.id != null;
		if (validTaskInfo) {
			final long publishId = this.clock.generateId();
            // Scheduled means a publish time is set, matching the null check in publish.
            final boolean scheduledContent = this.scheduleController.getPublishAtSec() != null;
			// The id is registered before the service starts with it.
			clock.register(publishId);

			Intent intent = new Intent(this, PublishService.class);
			intent.putExtra("info", taskInfo);
			intent.putExtra("for.subscribers.only", isSubscribersOnly());
			intent.putExtra("publication.id", publishId);
            intent.putExtra("is.delayed.content", scheduledContent);
			this.startService(intent);

			// This finishes the screen with RESULT_OK.
			openPublishedGallery(publishId, scheduledContent);
		} else {
			MessageToaster.notification().show(this, getResources().getQuantityString(R.plurals.notifications_async_state_publish_error, 1));
            onPublishError();
		}
	}
}
