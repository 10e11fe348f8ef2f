/*
 * Subclass of BaseActivityCollector that declares no members of its own.
 */
package com.pritator.jc.base.collector;

import com.pritator.base.collector.BaseActivityCollector;

public class ESSCBaseActivityCollector extends BaseActivityCollector {

}
