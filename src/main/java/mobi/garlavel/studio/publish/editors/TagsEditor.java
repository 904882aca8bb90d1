/*
 * Holds the post's tags in a list and mirrors them in a comma-separated field while a field is
 * attached. setTags and attach write the list into the field. detach and getTags first parse the
 * field back into the list, so typed tags are kept after the view goes. Without a field, the list
 * is returned as it was set.
 */
package mobi.garlavel.studio.publish.editors;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kit.app.controllers.presenter.ViewPresenter;
import mobi.garlavel.R;

/**
 * The tags of the post on an older publish screen: its tags field, comma separated; the tags set
 * before the field is there show in it when it comes.
 */
public class TagsEditor implements ViewPresenter {

    private final List<String> tags = new ArrayList<>();

    @Nullable
    private EditText field;

    @Inject
    public TagsEditor() {
    }

    @Override
    public void attach(View view, Bundle args) {
        field = view.findViewById(R.id.publishTags);
        showTags();
    }

    @Override
    public void detach() {
        readTags();
        field = null;
    }

    /**
     * Returns a copy, so callers cannot change the stored tags.
     */
    public List<String> getTags() {
        readTags();
        return new ArrayList<>(tags);
    }

    public String[] getTagsArray() {
        return getTags().toArray(new String[0]);
    }

    public void setTags(@Nullable List<String> tags) {
        this.tags.clear();
        if (tags != null) {
            this.tags.addAll(tags);
        }
        showTags();
    }

    private void showTags() {
        if (field != null) {
            field.setText(TextUtils.join(", ", tags));
        }
    }

    private void readTags() {
        if (field == null) {
            return;
        }
        tags.clear();
        // Splits on commas, trims each piece, and drops empty pieces and repeats: "a, b,,a " gives
        // [a, b].
        for (String tag : field.getText().toString().split(",")) {
            String trimmed = tag.trim();
            if (!trimmed.isEmpty() && !tags.contains(trimmed)) {
                tags.add(trimmed);
            }
        }
    }
}
