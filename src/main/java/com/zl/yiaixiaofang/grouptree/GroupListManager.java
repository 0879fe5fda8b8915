package com.zl.yiaixiaofang.grouptree;

/**
 * Device group tree of the video platform. Only a field of this type exists
 * (ShiPinDetailsActivity), so it has no members.
 */
public class GroupListManager {
}
