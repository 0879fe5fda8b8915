package com.zl.yiaixiaofang.gcgl.activity;

/**
 * The pyrolysis-particle gateway form that add.fragment.ElectricFragment opens ("热解粒子", extras
 * type, devId, imei, proname, procode). PyrolysisParticleAddActivity reads exactly these extras, so
 * this is that form under the name the caller uses; ButterKnife finds the superclass binding.
 */
public class GatewayAddActivity extends PyrolysisParticleAddActivity {
}
