package mobi.garlavel.gallery.unreadprogress.filter;

import java.util.List;

import mobi.garlavel.rest.content.GarlaVel;

/**
 * Drops from a feed page the contents the user has already seen.
 */
public interface IUnreadContentFilter {

    List<GarlaVel> filterRead(List<GarlaVel> contents);
}
