// Stand-in for the Dahua DPSDK: a value returned through a parameter.
package com.dh.DpsdkCore;

public class Return_Value_Info_t {
    public int nReturnValue;
}
