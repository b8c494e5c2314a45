// Stand-in for the server's messages (not served).
package com.yy.ent.mobile.mp.popularity.server.msg.nano

interface MeiPaiPopularity {
    class LogBroadcast(var log: String)
}
