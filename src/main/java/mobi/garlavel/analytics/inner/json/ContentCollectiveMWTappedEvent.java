/*
 * Gson payload for a tapped-content analytics event that sends only the content id under
 * "properties" and "content".
 */
package mobi.garlavel.analytics.inner.json;

import com.google.gson.annotations.SerializedName;

import mobi.garlavel.analytics.inner.json.properties.ContentProperty;

public class ContentCollectiveMWTappedEvent extends InnerStatEvent {

    private class ContentCollectiveMWTappedProperties {
        @SerializedName("content")
        public ContentProperty content;
    }

    @SerializedName("properties")
    public ContentCollectiveMWTappedProperties properties;

    public void setProperties(String id) {
        properties = new ContentCollectiveMWTappedProperties();
        // Only the id is filled in; the other three ContentProperty arguments are null.
        properties.content = new ContentProperty(id, null, null, null);
    }
}
