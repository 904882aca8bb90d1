package mobi.garlavel.rest.content;

public class GarlaVelList extends PagingList<GarlaVel> {
}
