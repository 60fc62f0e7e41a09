// Stand-in for the AnyThink (TopOn) ad SDK: download-confirm details (the stand-in never asks).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
