package co.milavia.bricks.tasks;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import co.milavia.bricks.extras.os.WeakHandler;
import co.milavia.bricks.extras.threads.BricksExecutors;
import co.milavia.bricks.subscribe.Subscription;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Defines a default work on an object that handles all life-cycle
 * hooks correctly and make safe {@link AsyncTask} execution.
 *
 * @param <T>      Destination class for all callbacks
 * @param <Params> Input values for launching background task
 * @param <Result> Output result of background task
 */
@Deprecated
public abstract class Task<T extends TaskSubscriber, Params, Progress, Result> {

    /**
     * TaskManager of linked {@link T} object.
     * Saved for fast access to it.
     */
    private final TaskManager mManager;

    /**
     * Global helper for post callbacks from
     * {@link co.milavia.bricks.tasks.Task}
     * that helps us prevent inappropriate callbacks.
     */
    private final Subscription<T> mSubscription;

    /**
     * TAG that associated with this {@link co.milavia.bricks.tasks.Task}.
     */
    private final String mTag;

    /**
     * Facade of executor that will execute our tasks as {@link AsyncTask}.
     */
    private final Executor mExecutor;

    /**
     * Manipulate our job as {@link android.os.AsyncTask}.
     */
    private final TaskWorker mTask;

    /**
     * Only if this delegate was cancelled that we can
     * cancel all post-callbacks.
     */
    private final AtomicBoolean mInnerCancelled;

    /**
     * Underlying {@link T} object need to destroyed.
     */
    private final AtomicBoolean mDestroyed;

    /**
     * Determines that task was completed due
     * our {@link Task#onFinished}.
     */
    private final AtomicBoolean mTaskFinished;


    /**
     * @param subscriber Underlying subscriber that will receive all callbacks
     * @param tag        is {@link java.lang.String} that associates with {@link Task}
     */
    public Task(@NonNull T subscriber, String tag) {
        this(subscriber, tag, BricksExecutors.COMPUTATION_THREAD_POOL_EXECUTOR);
    }

    /**
     * Only the subscriber's task manager and subscription are kept. Callbacks reach the subscriber
     * through mSubscription, not through a stored reference.
     */
    public Task(@NonNull T subscriber, String tag, Executor executor) {
        mExecutor = executor;

        mManager = subscriber.getTaskManager();
        mSubscription = subscriber.getSubscription();
        mTag = tag;

        mTask = new TaskWorker();
        mInnerCancelled = new AtomicBoolean(false);
        mDestroyed = new AtomicBoolean(false);
        mTaskFinished = new AtomicBoolean(false);
    }

    /**
     * Cancels current execution.
     */
    public void cancel() {
        // The inner flag is set before the worker is cancelled. An onPostExecute that still
        // arrives then takes the cancellation path instead of reporting success.
        mInnerCancelled.set(true);

        mTask.cancel(true);
    }

    /**
     * {@link T} that associates with this {@link Task} requested
     * destroy.
     * Description:
     * - {@link AsyncTask} that represents this {@link Task} may be cancelled
     * - done as soon as possible.
     * - all callbacks will not be post.
     */
    public void destroy() {
        // Set before cancel(), so the finish callback for the cancellation sees the flag and is
        // not posted.
        mDestroyed.set(true);

        cancel();
    }

    /**
     * Executes this {@link Task} with specified input.
     *
     * @param params are arguments for this callback please see the
     *               return type of
     *               {@link #doInBackground(Object[]) method.}
     * @return This instance of {@link Task}, for chaining.
     */
    public Task<T, Params, Progress, Result> execute(Params... params) {
        // Регистрируем что началось выполнение таска
        mManager.registerTaskStarted(this);

        // Выполняем в выбранном экзекуторе
        mTask.executeOnExecutor(mExecutor, params);

        return this;
    }

    /**
     * Runs on {@link AsyncTask} thread and contains main work.
     * Throwing an exceptions will do respective callback to {@link TaskSubscriber} and invoke {@link #onFinished}.
     *
     * @param params Input arguments.
     * @return Output arguments. Needs for final callbacks like {@link #onSucceeded(TaskSubscriber, Object)}.
     */
    @WorkerThread
    protected abstract Result doInBackground(Params... params) throws Exception;

    /**
     * Will be called when results will be no longer needed.
     *
     * @param result Holds all values that returned via
     *               {@link #doInBackground(Object[])} and can be
     *               destroyed for releasing some memory.
     */
    @MainThread
    protected void destroyResult(@NonNull Result result) {
    }

    /**
     * The name that associates with this {@link Task}
     * via its constructor.
     *
     * @return Value of name.
     */
    public String getTag() {
        return mTag;
    }

    /**
     * Returns was this {@link Task} cancelled or not.
     *
     * @return True if this {@link Task} was cancelled via {@link #cancel()} method.
     */
    public boolean isCanceled() {
        // Also true right after cancel(), because both the worker's own state and the inner flag
        // count.
        return mTask.isCancelled() || mInnerCancelled.get();
    }

    /**
     * Will be called when task was cancelled.
     *
     * @param subscriber Current receiver that waiting results.
     */
    @MainThread
    protected void onCancelled(T subscriber) {
    }

    /**
     * Will be called when task need notify some handle value.
     *
     * @param subscriber Current receiver that waiting results.
     * @param eventCode  Code of current event.
     * @param eventData  Some data if required.
     */
    @MainThread
    protected void onCustomEvent(T subscriber, int eventCode, Object eventData) {
    }

    /**
     * Will be called when exception was thrown.
     *
     * @param subscriber Current receiver that waiting results.
     * @param thrown     Exception thrown by {@link #doInBackground(Object[])}.
     * @return True if the exception was handled, otherwise it is rethrown.
     */
    @MainThread
    protected boolean onFailed(T subscriber, Exception thrown) {
        // With this default, every failure is rethrown on the main thread unless a subclass
        // returns true.
        return false;
    }

    /**
     * Will be called when task done successfully
     * or was cancelled explicitly.
     * {@link #onFinished(TaskSubscriber)} executes always last.
     *
     * @param subscriber Current receiver that waiting results.
     */
    @MainThread
    protected void onFinished(T subscriber) {
    }

    /**
     * Will be called when task done successfully.
     *
     * @param subscriber Current receiver that waiting results.
     * @param result     Results that task was produce.
     */
    @MainThread
    protected void onSucceeded(T subscriber, Result result) {
    }

    /**
     * Will be called on task start processing via {@link #execute(Object[])}.
     * Don't forget that execute can be only called in main thread.
     *
     * @param subscriber Current receiver that waiting results.
     */
    @MainThread
    protected void onStarted(T subscriber) {
    }

    /**
     * Will be called when need provide a background value
     * of {@link AsyncTask#publishProgress(Object[])}.
     *
     * @param subscriber Current receiver that waiting results.
     * @param values     value of {@link AsyncTask#publishProgress(Object[])}.
     */
    @MainThread
    protected void onProgressUpdate(T subscriber, Progress... values) {
    }

    /**
     * Post will fire a {@link #onCustomEvent(TaskSubscriber, int, Object)} callback.
     *
     * @param eventCode Code of current event.
     * @param eventData Some data if required.
     */
    public void publishCustomEvent(int eventCode, Object eventData) {
        // May be called from any thread. Off the main thread, the event travels to the main looper
        // as a message.
        mTask.postCustomEvent(eventCode, eventData);
    }

    /**
     * Post will self call from {@link #doInBackground(Object[])} to {@link #onProgressUpdate}
     * via main handler.
     *
     * @param values Value that background thread want receive in a main.
     */
    public void publishProgress(Progress... values) {
        // Goes through the worker because AsyncTask.publishProgress is protected final.
        mTask.publishProgressUpdate(values);
    }

    @Override
    public String toString() {
        return "Task{tag='" + mTag + '\'' + '}';
    }

    /**
     * Hands the callback to the subscription, which calls it on the main thread while the
     * subscriber is there, or later when it subscribes again.
     */
    private void postCallback(Callback<T> callback) {
        mSubscription.post(mTag, callback);
    }

    /**
     * Delegate that holds most logic of {@link Task}
     * implementation.
     *
     * @see android.os.AsyncTask
     */
    private final class TaskWorker extends AsyncTask<Params, Progress, Result> {

        // Обработчик сообщений, настраиваемый на главный поток

        private final WeakHandler handler = new WeakHandler(Looper.getMainLooper());
        private final MessageCallback messageCallback = new MessageCallback();

        /**
         * Written on the worker thread when doInBackground throws. The success callback reads it
         * to choose onFailed over onSucceeded.
         */
        private Exception lastException;

        public TaskWorker() {
            // Messages sent from background threads are handled on the main looper by
            // messageCallback.
            handler.setCallback(messageCallback);
        }

        private void dispatchCustomEvent(final int eventCode, final Object eventData) {
            // Checked at dispatch time on the main thread. An event sent before cancel, destroy or
            // finish but delivered after it is dropped.
            if (isActive()) {
                // Будет вызван в главном потоке
                Callback<T> dispatchEventCallback = new Callback<T>() {
                    @Override
                    public void call(T subscriber) {
                        onCustomEvent(subscriber, eventCode, eventData);
                    }
                };
                postCallback(dispatchEventCallback);
            }
        }

        /**
         * Завершает выполнение таска.
         *
         * @param result последний закешированный результат, который можно уничтожить.
         */
        private void finishTask(Result result) {
            // Both onPostExecute and onCancelled can lead here. The flag keeps the end
            // registration and the finish callback to at most one each.
            if (!mTaskFinished.get()) {
                mTaskFinished.set(true);

                // Убираем регистрацию окончания таска
                mManager.registerTaskEnded(Task.this);

                // A result that was produced but not delivered because of cancellation goes to
                // destroyResult. Null means doInBackground threw or produced nothing.
                if (result != null) {
                    // не доставлен по причине отмены текущей таски
                    destroyResult(result);
                }

                // Уничтожен?
                if (!mDestroyed.get()) {
                    // Будет вызван в главном потоке
                    Callback<T> finishCallback = new Callback<T>() {
                        @Override
                        public void call(T subscriber) {
                            // Qualified with Task.this because the bare name resolves to the
                            // worker's own onCancelled(Result), which would call finishTask again.
                            // onFinished stays last.
                            Task.this.onCancelled(subscriber);
                            onFinished(subscriber);
                        }
                    };
                    postCallback(finishCallback);
                }
            }
        }

        /**
         * Доставляет событие в главный поток.
         *
         * @param eventCode Код события.
         * @param eventData Поле данных.
         */
        private void postCustomEvent(final int eventCode, final Object eventData) {
            // On the main thread the event is dispatched at once. Otherwise the code goes in arg1
            // and the data in obj of a message to the main looper.
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                dispatchCustomEvent(eventCode, eventData);
                return;
            }
            // Message.obtain(handler) takes a pooled message with the handler already set as its
            // target.
            Message message = Message.obtain(handler);
            message.what = MessageCallback.WHAT_DISPATCH_CUSTOM_EVENT;
            message.arg1 = eventCode;
            message.obj = eventData;
            handler.sendMessage(message);
        }

        @Override
        @WorkerThread
        protected Result doInBackground(Params... params) {
            // Any Exception is stored instead of propagated, so the worker still reaches
            // onPostExecute with a null result.
            try {
                return Task.this.doInBackground(params);
            } catch (Exception e) {
                lastException = e;
            }
            return null;
        }

        @Override
        protected void onCancelled() {
            // Passing null resolves to the onCancelled(Result) overload below, so the no-argument
            // variant also ends in finishTask(null).
            onCancelled(null);
        }

        @Override
        protected void onPostExecute(final Result result) {
            // Внутренне отменен?
            if (mInnerCancelled.get()) {
                // Background work completed after cancel() is finished as a cancellation: the
                // result is destroyed, then onCancelled and onFinished are posted.
                finishTask(result);
                return;
            }
            // Завершение уже вышло?
            if (!mTaskFinished.get()) {
                // Set before posting, so a later finishTask does nothing.
                mTaskFinished.set(true);

                // Убираем регистрацию окончания таска
                mManager.registerTaskEnded(Task.this);

                // Будет вызван в главном потоке
                Callback<T> succeedCallback = new Callback<T>() {
                    @Override
                    public void call(T subscriber) {
                        if (lastException != null) {
                            if (!onFailed(subscriber, lastException)) {
                                // An unhandled failure is rethrown, wrapped, when the callback
                                // runs, and onFinished is then not reached.
                                throw new RuntimeException(lastException);
                            }
                        } else {
                            onSucceeded(subscriber, result);
                        }
                        onFinished(subscriber);
                    }
                };
                postCallback(succeedCallback);
            }
        }

        /**
         * onStarted is posted unless destroy() was already called; the cancelled and finished
         * flags are not consulted here.
         */
        @Override
        protected void onPreExecute() {
            // Уничтожен?
            if (!mDestroyed.get()) {
                // Будет вызван в главном потоке
                Callback<T> startCallback = new Callback<T>() {
                    @Override
                    public void call(T subscriber) {
                        onStarted(subscriber);
                    }
                };
                postCallback(startCallback);
            }
        }

        @Override
        protected void onProgressUpdate(final Progress... values) {
            // Все еще может прийти?
            if (isActive()) {
                // Будет вызван в главном потоке
                Callback<T> progressCallback = new Callback<T>() {
                    @Override
                    public void call(T subscriber) {
                        Task.this.onProgressUpdate(subscriber, values);
                    }
                };
                postCallback(progressCallback);
            }
        }

        /**
         * AsyncTask calls this on the main thread instead of onPostExecute once the worker is
         * cancelled. The result may be null.
         */
        @Override
        protected void onCancelled(Result result) {
            // Будет вызван в главном потоке
            finishTask(result);
        }

        // Все еще может прийти?

        private boolean isActive() {
            // Progress and custom events stop being delivered once any of destroyed, cancelled or
            // finished is set.
            return !mDestroyed.get() && !mInnerCancelled.get() && !mTaskFinished.get();
        }

        @WorkerThread
        public void publishProgressUpdate(Progress... values) {
            // AsyncTask drops progress published after the worker is cancelled, and isActive
            // filters the rest on delivery.
            publishProgress(values);
        }

        private class MessageCallback implements Handler.Callback {

            @SuppressWarnings("hiding")
            public final static int WHAT_DISPATCH_CUSTOM_EVENT = 563;

            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case WHAT_DISPATCH_CUSTOM_EVENT:
                        dispatchCustomEvent(msg.arg1, msg.obj);
                        return true;
                }
                // Any other message code is left unhandled by this callback.
                return false;
            }
        }
    }
}
