// Stand-in for NeoForge 21.1's IModBusEvent.
package net.neoforged.fml.event;

/** Marks the events that go on a mod's own bus. */
public interface IModBusEvent {
}
