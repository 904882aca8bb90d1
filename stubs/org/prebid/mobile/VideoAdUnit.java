// Stand-in for Prebid Mobile's org.prebid.mobile.VideoAdUnit (Prebid Mobile is not served): an
// outstream video ad unit of one player size with the VAST protocols it takes. Like every stand-in
// ad unit it sends no bid request (see AdUnit).
package org.prebid.mobile;

import java.util.List;

public class VideoAdUnit extends AdUnit {

    private final int width;
    private final int height;
    private Parameters parameters;

    public VideoAdUnit(String configId, int width, int height) {
        super(configId);
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Parameters getParameters() {
        return parameters;
    }

    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    public static class Parameters {
        private List<Signals.Protocols> protocols;

        public List<Signals.Protocols> getProtocols() {
            return protocols;
        }

        public void setProtocols(List<Signals.Protocols> protocols) {
            this.protocols = protocols;
        }
    }
}
