// Stand-in for Firebase (needs Google Play services and Google's servers): the instance token.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
