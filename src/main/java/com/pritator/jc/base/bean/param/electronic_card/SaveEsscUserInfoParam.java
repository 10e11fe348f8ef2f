package com.pritator.jc.base.bean.param.electronic_card;

/**
 * Body of the request that saves the electronic card user's details (ElectronicCardContract).
 */
public class SaveEsscUserInfoParam {
}
