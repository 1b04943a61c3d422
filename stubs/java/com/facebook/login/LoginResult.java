// Stand-in for the Facebook SDK (stubs/): a finished login; its token is AccessToken's current one.
package com.facebook.login;

public final class LoginResult {
}
