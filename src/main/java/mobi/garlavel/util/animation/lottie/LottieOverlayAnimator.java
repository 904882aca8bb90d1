/*
 * Plays Lottie animations one at a time on a single consumer, taking requests from a priority
 * queue. Each request goes through enqueue, which offers it to the queue and calls tryPlayNext;
 * that starts the head when idle, or cancels the running animation when the head has strictly
 * higher priority. play turns the resource into a composition, from compositionCache or through
 * the parser's asynchronous task, and applyComposition shows and starts it. Consumer callbacks
 * clear the current animation and, on a normal end, start the next queued one.
 */
package mobi.garlavel.util.animation.lottie;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.Assert;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.PriorityQueue;
import java.util.Queue;

import mobi.garlavel.R;
import mobi.garlavel.gallery.smile.SmileResourcesProvider;
import mobi.garlavel.util.animation.lottie.consumer.LottieAnimationConsumer;
import mobi.garlavel.util.animation.lottie.consumer.ViewLottieAnimationConsumer;

public class LottieOverlayAnimator {
    private final Context context;
    private final LottieAnimationConsumer animationConsumer;
    private final LottieAnimationParser animationParser;
    /**
     * Set as soon as play begins, even while the composition is still parsing, and cleared on end,
     * cancel or parse failure; pause and resume act only while it is set.
     */
    @Nullable
    private LottieAnimation currentAnimation;
    /**
     * The parse in flight, if any; replaced on each uncached play and nulled once its listeners
     * are detached.
     */
    private LottieTask<LottieComposition> compositionTask;
    /**
     * Keyed by raw resource id; play checks it before starting a parse.
     */
    private final SparseArray<LottieComposition> compositionCache = new SparseArray<>();

    /**
     * Plain int constants: preemption needs a strictly greater priority, so LOW and DEFAULT, both
     * 0, never interrupt each other, while HIGH interrupts anything below Integer.MAX_VALUE.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Priority {
        public static final int DEFAULT_PRIORITY = 0;
        public static final int HIGH_PRIORITY = Integer.MAX_VALUE;
        public static final int LOW_PRIORITY = 0;
    }

    /**
     * The 5 is only the initial capacity; the queue is unbounded. With this descending comparator
     * the head is the highest-priority pending animation, and equal priorities have no set order.
     */
    private final Queue<LottieAnimation> pendingQueue = new PriorityQueue<>(5, (o1, o2) -> compareByPriority(o2, o1));
    /**
     * Kept as fields so cancelCompositionTask can remove these exact instances from a task.
     */
    private LottieListener<LottieComposition> compositionListener = composition -> applyComposition(composition);
    private LottieListener<Throwable> failureListener = e -> onCompositionFailed(e);

    public LottieOverlayAnimator(@NonNull LottieAnimationView animationView) {
        this(animationView.getContext(), new ViewLottieAnimationConsumer(animationView), DefaultLottieParser.INSTANCE);
    }

    public LottieOverlayAnimator(@NonNull Context context, @NonNull LottieAnimationConsumer animationConsumer, @NonNull LottieAnimationParser animationParser) {
        this.animationConsumer = animationConsumer;
        this.context = context;
        this.animationParser = animationParser;
        // End clears the current animation and advances the queue, cancel only clears it, and
        // start shows the view again if an animation is still current.
        animationConsumer.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                LottieOverlayAnimator.this.clearCurrentAnimation();
                LottieOverlayAnimator.this.tryPlayNext();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                LottieOverlayAnimator.this.clearCurrentAnimation();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                LottieOverlayAnimator.this.showCurrentAnimation();
            }
        });
    }

    public void startAnimation(@NonNull LottieAnimation animation) {
        enqueue(animation);
    }

    /**
     * Every built-in start method uses priority 0, so it waits behind a running animation instead
     * of interrupting it.
     */
    public void startUploadAnimation() {
        enqueue(new LottieAnimation(R.raw.upload, 0));
    }

    public void startSentAnimation() {
        enqueue(new LottieAnimation(R.raw.sent, 0));
    }

    public void startPinAnimation() {
        enqueue(new LottieAnimation(R.raw.pin, 0));
    }

    public void startUnpinAnimation() {
        enqueue(new LottieAnimation(R.raw.unpin, 0));
    }

    public void startRepublishAnimation() {
        enqueue(new LottieAnimation(R.raw.repub, 0));
    }

    public void startUnrepublishAnimation() {
        enqueue(new LottieAnimation(R.raw.reset_repub, 0));
    }

    public void startSmileAnimation(SmileResourcesProvider resourcesProvider) {
        enqueue(new LottieAnimation(resourcesProvider.smileAnimationRes(), 0));
    }

    public void startUnsmileAnimation(SmileResourcesProvider resourcesProvider) {
        enqueue(new LottieAnimation(resourcesProvider.unsmileAnimationRes(), 0));
    }

    public void startDeleteSmileAnimation(SmileResourcesProvider resourcesProvider) {
        enqueue(new LottieAnimation(resourcesProvider.smileResetAnimationRes(), 0));
    }

    public void startDeleteUnsmileAnimation(SmileResourcesProvider resourcesProvider) {
        enqueue(new LottieAnimation(resourcesProvider.unsmileResetAnimationRes(), 0));
    }

    private void enqueue(@NonNull LottieAnimation animation) {
        if (!this.pendingQueue.offer(animation)) {
            Assert.fail("Failed to offer an animation: " + animation);
        } else {
            // Starts the animation at once when nothing is current, or preempts when its priority
            // is higher; otherwise it stays queued until the current one ends.
            tryPlayNext();
        }
    }

    /**
     * A parse failure only clears the current animation; queued entries start on the next enqueue.
     */
    private void onCompositionFailed(Throwable e) {
        clearCurrentAnimation();
    }

    /**
     * Returns false when nothing is current; during parsing it returns true even though no
     * composition is playing yet.
     */
    public boolean pauseCurrentAnimation() {
        if (this.currentAnimation == null) {
            return false;
        }
        this.animationConsumer.pauseAnimation();
        return true;
    }

    public boolean resumeCurrentAnimation() {
        if (this.currentAnimation == null) {
            return false;
        }
        this.animationConsumer.resumeAnimation();
        return true;
    }

    /**
     * Setting currentAnimation before the composition is ready lets tryPlayNext compare priorities
     * against it even during parsing.
     */
    private void play(LottieAnimation animation) {
        this.currentAnimation = animation;
        int animationRes = this.currentAnimation.getAnimationRes();
        LottieComposition cachedComposition = this.compositionCache.get(animationRes);
        if (cachedComposition != null) {
            applyComposition(cachedComposition);
            return;
        }
        // Detaching the previous task first means a late result from an older parse cannot replace
        // this composition.
        cancelCompositionTask();
        this.compositionTask = this.animationParser.parseAnimation(this.context, animationRes, this.compositionListener, this.failureListener);
    }

    /**
     * Runs synchronously from play on a cache hit, or later from the parser's success listener.
     */
    private void applyComposition(LottieComposition composition) {
        this.animationConsumer.setVisibility(View.VISIBLE);
        this.animationConsumer.setComposition(composition);
        this.animationConsumer.playAnimation();
    }

    private void stopAnimation() {
        this.animationConsumer.cancelAnimation();
    }

    private void cancelCompositionTask() {
        if (this.compositionTask != null) {
            this.compositionTask.removeListener(this.compositionListener);
            this.compositionTask.removeFailureListener(this.failureListener);
            this.compositionTask = null;
        }
    }

    /**
     * Example: current priority 0 and head priority 0 leave the head waiting for the end event; a
     * head priority of 5 cancels the current one, which is dropped rather than requeued, and plays
     * the head.
     */
    private void tryPlayNext() {
        LottieAnimation next = this.pendingQueue.peek();
        if (next != null) {
            if (this.currentAnimation == null) {
                this.pendingQueue.poll();
                play(next);
            } else if (next.getPriority() > this.currentAnimation.getPriority()) {
                stopAnimation();
                this.pendingQueue.poll();
                play(next);
            }
        }
    }

    private void clearCurrentAnimation() {
        this.currentAnimation = null;
        // Invisible rather than gone, so the view keeps its layout space while hidden.
        this.animationConsumer.setVisibility(View.INVISIBLE);
    }

    private void showCurrentAnimation() {
        if (this.currentAnimation != null) {
            this.animationConsumer.setVisibility(View.VISIBLE);
        }
    }

    private static int compareByPriority(LottieAnimation first, LottieAnimation second) {
        return Integer.compare(first.getPriority(), second.getPriority());
    }

    /**
     * Drops queued requests and any pending parse before cancelling playback, so nothing restarts
     * afterward unless a new animation is enqueued.
     */
    public void destroy() {
        this.pendingQueue.clear();
        cancelCompositionTask();
        stopAnimation();
    }

    /**
     * Stops playback only when this exact object is current, compared by reference;
     * PriorityQueue.remove then drops one queued entry equal to it, if any.
     */
    public void cancel(@NonNull LottieAnimation animation) {
        if (this.currentAnimation == animation) {
            stopAnimation();
        }
        this.pendingQueue.remove(animation);
    }
}
