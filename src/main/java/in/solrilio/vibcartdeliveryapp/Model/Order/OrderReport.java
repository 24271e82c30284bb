/*
 * Holds one day's report figures; the stats list divides both client amounts by amount.
 */
package in.solrilio.vibcartdeliveryapp.Model.Order;

public class OrderReport {
    public int day,month,year,total,orders,installs;
    public String formateddate,budget, dayname;
    public float oldper,newper,amount,Shipping,previousClientAmount,newClientAmount;
}
