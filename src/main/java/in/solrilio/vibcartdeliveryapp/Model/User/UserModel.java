package in.solrilio.vibcartdeliveryapp.Model.User;

/**
 * userRoll picks the home screen in SolrilioLogin.redirect and names the push topic subscribed
 * there.
 */
public class UserModel {
    public int usersId, failed_attempts,companyId,supplierId;
    public String userid, userRollid, email_address, contact_number,fname,lname,phoneNumber,userRoll,photo1,active,last_login, designation,iosPush,androidPush,location,ender;

}
