// Stand-in for NeoForge 21.1's ItemAbility.
package net.neoforged.neoforge.common;

public record ItemAbility(String name) {}
