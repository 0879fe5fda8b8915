// Stand-in for the Dahua DPSDK: no platform or device is reachable here. Creating the SDK instance and local settings
// succeed (0); every call that needs the platform returns ERROR_NO_DEVICE and fills nothing.
package com.dh.DpsdkCore;

public class IDpsdkCore {
    public static final int ERROR_NO_DEVICE = -1;

    /**
     * The handle is always 1 here, whatever the type; the real SDK returns the handle of the
     * instance it creates.
     */
    public static int DPSDK_Create(int type, Return_Value_Info_t handle) {
        handle.nReturnValue = 1;
        return 0;
    }

    public static int DPSDK_SetLog(int handle, byte[] path) { return 0; }
    public static int DPSDK_SetDPSDKStatusCallback(int handle, fDPSDKStatusCallback callback) { return 0; }
    public static int DPSDK_SetCompressType(int handle, int type) { return 0; }
    /**
     * Fails at once, never contacting the given address or waiting the timeout.
     */
    public static int DPSDK_Login(int handle, Login_Info_t info, int timeout) { return ERROR_NO_DEVICE; }
    public static int DPSDK_Logout(int handle, int timeout) { return ERROR_NO_DEVICE; }
    public static int DPSDK_LoadDGroupInfo(int handle, Return_Value_Info_t value, int timeout) { return ERROR_NO_DEVICE; }
    public static int DPSDK_AskForLastGpsStatusXMLStrCount(int handle, Return_Value_Info_t value, int timeout) { return ERROR_NO_DEVICE; }
    public static int DPSDK_AskForLastGpsStatusXMLStr(int handle, byte[] buffer, int length) { return ERROR_NO_DEVICE; }
    public static int DPSDK_GetChannelInfoById(int handle, byte[] cameraId, Enc_Channel_Info_Ex_t info) { return ERROR_NO_DEVICE; }
    public static int DPSDK_GetRealStream(int handle, Return_Value_Info_t seq, Get_RealStream_Info_t info, fMediaDataCallback callback, int timeout) { return ERROR_NO_DEVICE; }
    public static int DPSDK_CloseRealStreamBySeq(int handle, int seq, int timeout) { return ERROR_NO_DEVICE; }
    public static int DPSDK_GetTalkStream(int handle, Return_Value_Info_t seq, Get_TalkStream_Info_t info, fMediaDataCallback callback, int timeout) { return ERROR_NO_DEVICE; }
    public static int DPSDK_GetSdkAudioCallbackInfo(int handle, Audio_Fun_Info_t info) { return ERROR_NO_DEVICE; }
    public static int DPSDK_SendAudioData(int handle, Send_Audio_Data_Info_t info) { return ERROR_NO_DEVICE; }
    public static int DPSDK_PtzDirection(int handle, Ptz_Direct_Info_t info, int timeout) { return ERROR_NO_DEVICE; }
}
