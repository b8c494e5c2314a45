// Stand-in for the server's message classes (not served): the log broadcast carries its text in log.
package com.yy.ent.mobile.mp.popularity.server.msg.nano

interface MeiPaiPopularity {
    class LogBroadcast(var log: String)
}
