package com.pritator.jc.base.listener;

/**
 * Handed to an IElectroniccard callback so that it can close what produced the result.
 */
public interface IClose {
    void close();
}
