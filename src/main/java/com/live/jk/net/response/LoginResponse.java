/*
 * Carries the token and LoginUser from a login. Java serialization of an instance also needs the
 * object in user to be serializable.
 */
package com.live.jk.net.response;

import java.io.Serializable;

public class LoginResponse implements Serializable {

public String token;
public LoginUser user;

public String getToken() {
    return token;
}

public LoginUser getUser() {
    return user;
}

public void setToken(String token) {
    this.token = token;
}

public void setUser(LoginUser user) {
    this.user = user;
}

}
