/*
 * Holds four integer counters that can be sent through a Parcel or overwritten in place from
 * another instance.
 */
package mobi.garlavel.rest.content;

import android.os.Parcel;
import android.os.Parcelable;

public class Counters implements Parcelable {
   /**
    * Rebuilds instances through the protected Parcel constructor.
    */
   public static final Creator<Counters> CREATOR = new Creator() {
      public Counters createFromParcel(Parcel parcel) {
         return new Counters(parcel);
      }

      public Counters[] newArray(int size) {
         return new Counters[size];
      }
   };
   public int collective;
   public int featured;
   public int news;
   public int subscriptions;

   public Counters() {
   }

   /**
    * Reads in the same order that writeToParcel writes: featured, subscriptions, collective, news.
    * This order differs from the field declarations, and changing only one of the two methods
    * would swap the values.
    */
   protected Counters(Parcel parcel) {
      this.featured = parcel.readInt();
      this.subscriptions = parcel.readInt();
      this.collective = parcel.readInt();
      this.news = parcel.readInt();
   }

   public int describeContents() {
      return 0;
   }

   public String toString() {
      return "Counters{featured=" + this.featured + ", subscriptions=" + this.subscriptions + ", collective=" + this.collective + ", news=" + this.news + '}';
   }

   /**
    * Copies all four values into this existing instance, so holders of this reference see the new
    * counts. A null argument throws NullPointerException.
    */
   public void update(Counters counters) {
      this.featured = counters.featured;
      this.subscriptions = counters.subscriptions;
      this.collective = counters.collective;
      this.news = counters.news;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(this.featured);
      parcel.writeInt(this.subscriptions);
      parcel.writeInt(this.collective);
      parcel.writeInt(this.news);
   }
}
