package co.milavia.bricks.extras.glider;

/** A screen that holds a glider for the content shown in it. */
public interface GliderHost {

    Glider getGliderView();

    int getGliderHeight();
}
