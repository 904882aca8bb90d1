package mobi.garlavel.comments.di;


import dagger.Subcomponent;

import mobi.garlavel.comments.NewCommentsFragment;
import mobi.garlavel.di.component.CommentsComponent;
import mobi.garlavel.di.module.CommentsModule;
import mobi.garlavel.di.scope.CommentsScope;

/**
 * The comments panel's graph (FragmentComponent.plus(CommentsModule)): the panel's comments and
 * input state live as long as the panel. The first commit's CommentsModule gives the panel, its
 * feed's analytics parameters and its share sheet of a comment.
 */
@CommentsScope
@Subcomponent(modules = CommentsModule.class)
public interface CommentsGraph extends CommentsComponent {

    void inject(NewCommentsFragment newCommentsFragment);
}
