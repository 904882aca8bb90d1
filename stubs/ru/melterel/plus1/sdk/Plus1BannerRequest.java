// Stand-in for the Plus1 banner SDK (renamed ru.melterel.plus1.sdk, not served): the banner request.
package ru.melterel.plus1.sdk;

public class Plus1BannerRequest {

    private int applicationId;

    public static Plus1BannerRequest create() {
        return new Plus1BannerRequest();
    }

    public Plus1BannerRequest setApplicationId(int id) {
        applicationId = id;
        return this;
    }
}
