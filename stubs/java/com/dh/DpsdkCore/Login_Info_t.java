// Stand-in for the Dahua DPSDK: platform login data.
package com.dh.DpsdkCore;

public class Login_Info_t {
    public byte[] szIp, szUsername, szPassword;
    public int nPort, nProtocol;
}
