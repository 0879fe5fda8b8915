// Stand-in for the Dahua DPSDK: channel info (never filled here).
package com.dh.DpsdkCore;

public class Enc_Channel_Info_Ex_t {
}
