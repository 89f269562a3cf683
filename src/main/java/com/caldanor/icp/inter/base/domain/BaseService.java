/*
 * Gives each subclass a log4j logger named after its runtime class.
 */
package com.caldanor.icp.inter.base.domain;

import org.apache.log4j.Logger;

public class BaseService
{
    protected final Logger logger = Logger.getLogger(getClass());
}
