/*
 * Holds a delivery trip's ids, order counts and time strings as plain fields.
 */
package in.solrilio.vibcartdeliveryapp.Model.Routes;

public class SolrilioRoutes {
    public  int netshelldeliverytripId,usersid,totalorders,completed;
    public String ordersid, starttime,endtime, today;
}
