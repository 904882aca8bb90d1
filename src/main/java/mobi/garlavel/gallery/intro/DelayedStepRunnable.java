package mobi.garlavel.gallery.intro;

/**
 * A delayed advance of the long intro: the step it waited in is finished.
 */
final class DelayedStepRunnable implements Runnable {

	private final LongIntroViewController controller;

	DelayedStepRunnable(LongIntroViewController controller) {
		this.controller = controller;
	}

	@Override
	public void run() {
		controller.onStepFinished(LongIntroViewController.step);
	}
}
