// Stand-in for Amazon Publisher Services' com.amazon.device.ads.AdSlot (the APS SDK is not served):
// one slot of a bid request, its controller, targeting options and number.
package com.amazon.device.ads;

public class AdSlot {

    private final AdController adController;
    private final AdTargetingOptions adOptions;
    private int slotNumber;

    public AdSlot(AdController adController, AdTargetingOptions adOptions) {
        this.adController = adController;
        this.adOptions = adOptions;
    }

    public AdController getAdController() {
        return adController;
    }

    public AdTargetingOptions getAdTargetingOptions() {
        return adOptions;
    }

    public int getSlotNumber() {
        return slotNumber;
    }

    public void setSlotNumber(int slotNumber) {
        this.slotNumber = slotNumber;
    }
}
