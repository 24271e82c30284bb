/*
 * Holds one order line as public fields with no logic of its own: product and variant ids, prices,
 * discount flags with their values, shipping amounts, GST shares, weight and scan progress.
 * MyOrderDetailsAdapter reads productName, currency, mrp, finalamount, quantity, scannedquantity
 * and productImage to draw a row.
 */
package in.solrilio.vibcartdeliveryapp.Model.Order;

public class OrderDetailsModel {
    public String currency;
    public String bc;
    public long orderDetailId;
    public long orderId;
    public long productId;
    public long varriantId;
    public long companyId;
    public String productName;
    public double price;
    /**
     * The row compares mrp with finalamount by exact double equality, and any difference makes it
     * show mrp struck through.
     */
    public double mrp;
    public double quantity;
    public long totalRewardPointsEarned;
    public double taxableAmount;
    public String hsnsacCode;
    public double totalAmountForAllQuantities;
    public double totalShipping;
    public double specialDiscountvalue;
    public double bulkdiscountvalue;
    public double netspecialDiscount;
    public double netbulkdiscount;
    public double flatShippingAmount1,flatShippingAmount2;
    public double couponvalue,netcoupon;

    public double clientGotFreeShippingAfterExceedingThisOrderAmount;

    public boolean specialDiscount,specialDiscountinper,bulkdiscount,cop,bulkdiscountinper,coupon,couponinper;
    public int taxClassId;
    public long userID;
    public String dateCreated;
    public long supplierId;
    public double discount;
    public double shipping;
    public String shippingType,shippingMethordDisc,productType;
    public int customerGroupId;
    public boolean gstCalculationComplete;
    public double gstPercentage;
    public double igst;
    public double sgst;
    public double cgst;
    public double totalGst;
    public double finalamount;
    public double weight;
    /**
     * scannedquantity is an int count, shown as "Total Scanned" beside the double quantity.
     */
    public int level,scannedquantity;
    public String productImage;
    public String email;
    public boolean requireShipping;
    public int shippingStatusId;
    public boolean freeShippingByExceedingAmount;
    public boolean cod;
    public boolean deductFromInvntory;
    public boolean gstInvoice;

}
