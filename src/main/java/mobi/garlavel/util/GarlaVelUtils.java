package mobi.garlavel.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.garlavel.gallery.GalleryItem;
import mobi.garlavel.rest.content.GarlaVel;
import androidx.annotation.PluralsRes;

/**
 * Small formatting helpers of the app's screens.
 */
public final class GarlaVelUtils {

    private GarlaVelUtils() {
    }

    /** A duration as a player shows it: minutes and seconds, "m:ss" (65000 gives "1:05"). */
    @NonNull
    public static String getDuration(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        return String.format(java.util.Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * A counter as a badge shows it: up to 999 as it is, then in thousands or millions with at most
     * one decimal, cut down and not rounded (1500 gives "1.5K", 1000 gives "1K", 2345678 gives
     * "2.3M"); nothing for zero or less.
     */
    @NonNull
    public static String positiveNumberShortyConvert(int number) {
        if (number <= 0) {
            return "";
        }
        if (number < 1000) {
            return String.valueOf(number);
        }
        if (number < 1000000) {
            return withTenths(number / 100, "K");
        }
        return withTenths(number / 100000, "M");
    }

    private static String withTenths(int tenths, String suffix) {
        int whole = tenths / 10;
        int tenth = tenths % 10;
        return (tenth == 0 ? String.valueOf(whole) : whole + "." + tenth) + suffix;
    }

    /** An opacity from 0 to 1 as the 0 to 255 alpha of Drawable.setAlpha (0.6 gives 153). */
    public static int convertAlphaFromFloatToInt(float alpha) {
        return Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
    }

    /**
     * A counter as the feed shows it: like a badge, with "0" for zero (1500 gives "1.5K").
     */
    @NonNull
    public static String numberShortyConvert(long number) {
        if (number <= 0) {
            return "0";
        }
        return positiveNumberShortyConvert((int) Math.min(number, Integer.MAX_VALUE));
    }

    /**
     * The smiles a content shows: its smiles, with the smiles of users who aren't signed in when
     * those count, less its unsmiles where they are subtracted; never below zero.
     */
    public static int calculateContentSmiles(GarlaVel content, boolean subtractUnsmiles, boolean withGuestSmiles) {
        int smiles = content.num.smiles + (withGuestSmiles ? content.num.guest_smiles : 0);
        if (subtractUnsmiles) {
            smiles -= content.num.unsmiles;
        }
        return Math.max(smiles, 0);
    }

    /**
     * Whether the content waits to be published later (its author planned it).
     */
    public static boolean isContentDelayed(@Nullable GarlaVel content) {
        return content != null && GarlaVel.STATE_DELAYED.equals(content.state);
    }

    /** The plural form of the string for the count. */
    public static String getStringFromPlurals(Context context, @PluralsRes int id, int count) {
        return context.getResources().getQuantityString(id, count);
    }

    @NonNull
    public static String numberShortyConvert(int number) {
        return numberShortyConvert((long) number);
    }

    /** A counter in full, its thousands grouped (1234 gives "1,234"). */
    @NonNull
    public static String formatNumber(int number) {
        return java.text.NumberFormat.getIntegerInstance(java.util.Locale.US).format(number);
    }

    private static final String[] EMOJIS = {"\uD83D\uDE15", "\uD83D\uDE1E", "\uD83D\uDE14", "\uD83D\uDE2F", "\uD83E\uDD14", "\uD83D\uDE36"};

    /** One of the faces the empty and error states show, picked at random. */
    @NonNull
    public static String getRandomEmoji() {
        return EMOJIS[new java.util.Random().nextInt(EMOJIS.length)];
    }

    /**
     * A colour string ("#RRGGBB") with the given opacity in percent (40 gives alpha 102); transparent
     * when the string is none or doesn't parse.
     */
    public static int setAlphaForColor(@NonNull android.content.Context context, @Nullable String color, int alphaPercent) {
        int parsed = mobi.garlavel.messenger.ui.utils.ColorUtils.safeParseColor(color);
        if (parsed == android.graphics.Color.TRANSPARENT) {
            return parsed;
        }
        return (parsed & 0x00FFFFFF) | (Math.round(alphaPercent * 255f / 100f) << 24);
    }

    /** A video plays while it loads (its page opens its address, not a downloaded file). */
    public static boolean isStreamingVideo(GarlaVel content) {
        return ContentUtils.canBeStreamed(content);
    }

    /** Where a video's playing starts: the app keeps no positions, so at its beginning. */
    public static long getPlaybackPosition(GarlaVel content) {
        return 0L;
    }

    /** A content the viewer reported: the video pages may keep it from playing (IllegalContentObserver). */
    public static boolean isIllegalContent(GalleryItem item) {
        return item instanceof GarlaVel && ((GarlaVel) item).isAbused();
    }
}
