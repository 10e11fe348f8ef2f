package com.pritator.jc.base.listener;

/**
 * Receives the electronic social-security card results registered through IElectroniccardImpl.
 */
public interface IElectroniccard {
    void onResult(String scene, String baseActivity, IClose iClose);

    void onSceneResult(String scene, String busiSeq, IClose iClose);
}
