package mobi.garlavel.util.rx.binding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import io.reactivex.Observable;

/**
 * Views' events as streams of the views' own values: the clicked view, the selected page (the
 * pager's current page first).
 */
public final class RxViews {

    private RxViews() {
    }

    public static Observable<View> clicks(View view) {
        return Observable.create(emitter -> {
            view.setOnClickListener(emitter::onNext);
            emitter.setCancellable(() -> view.setOnClickListener(null));
        });
    }

    public static Observable<Integer> pageSelections(ViewPager viewPager) {
        return Observable.create(emitter -> {
            ViewPager.OnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    emitter.onNext(position);
                }
            };
            viewPager.addOnPageChangeListener(listener);
            emitter.setCancellable(() -> viewPager.removeOnPageChangeListener(listener));
            emitter.onNext(viewPager.getCurrentItem());
        });
    }
}
