package com.caldanor.icp.inter.object.log;

/**
 * A device log event. The drivers name it only as the element type of the log lists they print;
 * the log services hand the events back as rows of string maps.
 */
public class LogEventObject {
}
