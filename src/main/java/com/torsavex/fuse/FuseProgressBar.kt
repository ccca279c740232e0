package com.torsavex.fuse
